/*
 * Runs one of two single-parameter statements of a StatusDao with the id bound, inside a
 * transaction, and returns Unit. Kind 0 uses deleteStatement, and any other kind uses
 * expireStatement.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SingleIdDeleteTask implements Callable {
    public final int kind;
    public final StatusDao dao;
    /**
     * Bound as the only parameter of whichever statement the kind selects.
     */
    public final long id;

    public SingleIdDeleteTask(StatusDao dao, long id, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        // Both kinds bind the id to one of the DAO's statements and run it in a transaction.
        switch (this.kind) {
            case 0: {
                StatusDao owner = this.dao;
                // The cast requires deleteStatement to hold a SqlStatementSource; otherwise
                // ClassCastException is thrown before anything runs.
                SharedSQLiteStatement statement = (SqlStatementSource) owner.deleteStatement;
                RoomDatabase database = (AppDatabase_Impl) owner.database;
                SupportSQLiteStatement stmt = statement.acquire();
                stmt.bindLong(1, this.id);
                try {
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(stmt);
                }
                // Unit is returned only after the transaction has ended and the statement has been
                // released; an exception from any step propagates instead.
                return Unit.INSTANCE;
            }
            default: {
                StatusDao owner = this.dao;
                // Every non-zero kind lands here, so an unexpected kind value runs the expire
                // statement instead of failing.
                SharedSQLiteStatement statement = (SqlStatementSource) owner.expireStatement;
                RoomDatabase database = (AppDatabase_Impl) owner.database;
                SupportSQLiteStatement stmt = statement.acquire();
                stmt.bindLong(1, this.id);
                try {
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(stmt);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
