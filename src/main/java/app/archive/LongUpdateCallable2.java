/*
 * Runs one of two prepared Room update or delete statements from a ChannelDao, binding a single
 * long to the statement's first parameter, inside a transaction. Kind 0 uses the statement in
 * queueProvider; any other kind uses contextProvider. Each call acquires the shared statement,
 * binds the id, executes, commits, and releases the statement, returning Unit.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class LongUpdateCallable2 implements Callable {
    public final int kind;
    public final ChannelDao channelDao;
    /**
     * The id bound to the statement's only parameter in both branches.
     */
    public final long peerUserId;

    /**
     * i becomes kind, so only 0 selects queueProvider and every other value selects
     * contextProvider.
     */
    public LongUpdateCallable2(ChannelDao channelDao, long j, int i) {
        this.kind = i;
        this.channelDao = channelDao;
        this.peerUserId = j;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                ChannelDao channelDao = this.channelDao;
                SharedSQLiteStatement sqlStatementQuery = (SqlStatementQuery) channelDao.queueProvider;
                RoomDatabase appDatabase_Impl = (AppDatabase_Impl) channelDao.database;
                SupportSQLiteStatement statementAcquire = sqlStatementQuery.acquire();
                // SQLite parameter indexes start at 1, so this fills the first placeholder of the
                // prepared statement. It happens before the try, so a failing bind skips the
                // release below.
                statementAcquire.bindLong(1, peerUserId);
                try {
                    appDatabase_Impl.beginTransaction();
                    try {
                        // The returned row count is ignored, so zero matching rows still ends as a
                        // success and returns Unit.
                        statementAcquire.executeUpdateDelete();
                        appDatabase_Impl.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // endTransaction commits only if setTransactionSuccessful ran; an
                        // exception from the execute leaves the change rolled back.
                        appDatabase_Impl.endTransaction();
                    }
                } finally {
                    // The statement goes back to the shared holder with its binding still set; the
                    // next call binds index 1 again before executing, so the old value is
                    // replaced.
                    sqlStatementQuery.release(statementAcquire);
                }
            }
            default: {
                ChannelDao channelDao = this.channelDao;
                SharedSQLiteStatement sqlStatementQuery = (SqlStatementQuery) channelDao.contextProvider;
                RoomDatabase appDatabase_Impl = (AppDatabase_Impl) channelDao.database;
                SupportSQLiteStatement statementAcquire = sqlStatementQuery.acquire();
                // Same bind, transaction and release sequence as kind 0, applied to the
                // contextProvider statement.
                statementAcquire.bindLong(1, peerUserId);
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
