/*
 * Runs one write statement from a GroupDao that takes a single argument, inside its own
 * transaction, binding the stored long value to its first parameter, and returns Kotlin's Unit.
 * Kind 0 uses the DAO's updateStatement and any other kind uses its deleteGroupStatement. The
 * statement comes from a shared pool and goes back to it after each run, whether or not the write
 * committed.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class DeleteContactTask implements Callable {
    public final int kind;
    public final GroupDao dao;
    /**
     * Bound as parameter 1 of whichever statement the kind selects; it is the only value either
     * statement receives.
     */
    public final long userId;

    public DeleteContactTask(GroupDao groupDao, long j, int i) {
        this.kind = i;
        this.dao = groupDao;
        this.userId = j;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                GroupDao groupDao = this.dao;
                SharedSQLiteStatement statementPool = (SqlStatementQuery) groupDao.updateStatement;
                RoomDatabase transactionDatabase = (AppDatabase_Impl) groupDao.database;
                SupportSQLiteStatement statementAcquire = statementPool.acquire();
                // Binding happens before the transaction opens, at index 1, because SQLite counts
                // statement parameters from 1.
                statementAcquire.bindLong(1, this.userId);
                try {
                    transactionDatabase.beginTransaction();
                    try {
                        statementAcquire.executeUpdateDelete();
                        // Reached only if executeUpdateDelete returns; if it throws,
                        // endTransaction rolls back and the exception propagates after the
                        // statement is returned to the pool.
                        transactionDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        transactionDatabase.endTransaction();
                    }
                } finally {
                    statementPool.release(statementAcquire);
                }
            default:
                GroupDao groupDao2 = this.dao;
                SharedSQLiteStatement statementPool2 = (SqlStatementQuery) groupDao2.deleteGroupStatement;
                RoomDatabase transactionDatabase2 = (AppDatabase_Impl) groupDao2.database;
                SupportSQLiteStatement statementAcquire2 = statementPool2.acquire();
                statementAcquire2.bindLong(1, this.userId);
                try {
                    transactionDatabase2.beginTransaction();
                    try {
                        statementAcquire2.executeUpdateDelete();
                        transactionDatabase2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        transactionDatabase2.endTransaction();
                    }
                } finally {
                    statementPool2.release(statementAcquire2);
                }
        }
    }
}
