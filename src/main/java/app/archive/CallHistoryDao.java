package app.archive;

import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;

import app.secure.RoomStatementFactory;

import com.peltatix.app.data.local.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Call history access over AppDatabase_Impl: the database, the insert adapter of the call_history table
 * and its deletes (all, one entry).
 */
public final class CallHistoryDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object clearStatement;
    public final Object deleteStatement;

    public CallHistoryDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RoomStatementFactory(database, 10);
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM call_history";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM call_history WHERE id = ?";
            }
        };
    }

    // Writes the row in one transaction through DatabaseCallable kind 5.
    public Object insert(CallHistoryEntry entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(5, this, entity), continuation);
    }

    // Deletes one entry through RowDeleteTask kind 0.
    public Object deleteById(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new RowDeleteTask(this, 0, id), continuation);
    }
}
