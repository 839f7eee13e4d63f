/*
 * Runs one of two prepared Room statements held by a ChannelDao as an update or delete inside a
 * transaction, chosen by kind. Kind 0 uses the statement in the dao's executor field; any other
 * kind uses the one in cryptoProvider. Both paths acquire the statement, execute it with no bound
 * arguments, commit, and release it, returning Unit.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class DeleteCallable implements Callable {
    public final int kind;
    public final ChannelDao channelDao;

    /**
     * i is stored as kind; only 0 is distinguished, so every other value runs the cryptoProvider
     * statement.
     */
    public DeleteCallable(ChannelDao channelDao, int i) {
        this.kind = i;
        this.channelDao = channelDao;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                ChannelDao channelDao = this.channelDao;
                SharedSQLiteStatement sqlStatementQuery = (SqlStatementQuery) channelDao.executor;
                RoomDatabase appDatabase_Impl = (AppDatabase_Impl) channelDao.database;
                // The statement is acquired before the transaction starts, so the outer finally
                // always releases it, even when beginTransaction throws.
                SupportSQLiteStatement statementAcquire = sqlStatementQuery.acquire();
                try {
                    appDatabase_Impl.beginTransaction();
                    try {
                        statementAcquire.executeUpdateDelete();
                        // Only a successful execute marks the transaction. If executeUpdateDelete
                        // throws, endTransaction runs without the mark and the change is rolled
                        // back.
                        appDatabase_Impl.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        appDatabase_Impl.endTransaction();
                    }
                } finally {
                    // Release hands the statement back to the shared holder so later calls can
                    // reuse it.
                    sqlStatementQuery.release(statementAcquire);
                }
            }
            default: {
                ChannelDao channelDao = this.channelDao;
                // Same sequence as kind 0 with the other prepared statement; the affected row
                // count from executeUpdateDelete is discarded in both branches.
                SharedSQLiteStatement sqlStatementQuery = (SqlStatementQuery) channelDao.cryptoProvider;
                RoomDatabase appDatabase_Impl = (AppDatabase_Impl) channelDao.database;
                SupportSQLiteStatement statementAcquire = sqlStatementQuery.acquire();
                try {
                    appDatabase_Impl.beginTransaction();
                    try {
                        statementAcquire.executeUpdateDelete();
                        appDatabase_Impl.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        appDatabase_Impl.endTransaction();
                    }
                } finally {
                    sqlStatementQuery.release(statementAcquire);
                }
            }
        }
    }
}
