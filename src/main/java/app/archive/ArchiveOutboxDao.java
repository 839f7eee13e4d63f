package app.archive;

import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;

import app.secure.RoomStatementFactory;

import com.peltatix.app.data.local.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

/**
 * Archive outbox access over AppDatabase_Impl: the database and the insert adapter of the archive_outbox table.
 */
public final class ArchiveOutboxDao {
    public final AppDatabase_Impl database;
    public final Object insertAdapter;
    public final Object clearStatement;

    public ArchiveOutboxDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RoomStatementFactory(database, 8);
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM archive_outbox";
            }
        };
    }

    // Writes the row in one transaction through DatabaseCallable kind 2.
    public Object insert(ArchiveOutboxEntity entity, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(2, this, entity), continuation);
    }
}
