/*
 * Binds a start id and an end id to the two parameters of the StatusDao's seenStatement and runs
 * it in one transaction, returning Unit. The statement is acquired before the transaction and
 * released after it, so it goes back to the DAO even when the update throws.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RangeDeleteTask implements Callable {
    public final StatusDao dao;
    public final long endId;
    public final long startId;

    public RangeDeleteTask(StatusDao dao, long startId, long endId) {
        this.dao = dao;
        // startId fills SQL parameter 1 and endId fills parameter 2, so the argument order must
        // match the statement's placeholders.
        this.startId = startId;
        this.endId = endId;
    }

    @Override
    public final Object call() {
        StatusDao owner = this.dao;
        SharedSQLiteStatement statement = (SqlStatementSource) owner.seenStatement;
        RoomDatabase database = (AppDatabase_Impl) owner.database;
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, this.startId);
        stmt.bindLong(2, this.endId);
        try {
            database.beginTransaction();
            try {
                // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
                // change back before the exception leaves; the affected-row count is discarded.
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }
}
