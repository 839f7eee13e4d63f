package app.archive;

import androidx.room.CoroutinesRoom;

import app.secure.RoomStatementFactory;

import com.peltatix.app.data.local.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Call history access over AppDatabase_Impl: the database and the insert adapter of the call_history table.
 */
public final class CallHistoryDao {
    public final Object database;
    public final Object insertAdapter;

    public CallHistoryDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RoomStatementFactory(database, 10);
    }

    // Writes the row in one transaction through DatabaseCallable kind 5.
    public Object insert(CallHistoryEntry entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(5, this, entity), continuation);
    }
}
