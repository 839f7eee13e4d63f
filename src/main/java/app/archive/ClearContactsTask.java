/*
 * Runs one argument-free write statement from a GroupDao inside its own database transaction and
 * returns Kotlin's Unit, so a coroutine executor can run it as a Callable. The kind picks the
 * statement: 0 runs the DAO's deleteMemberStatement and any other value runs its
 * updateRoleStatement. Each run takes the statement from its shared pool, executes and commits it,
 * and returns it to the pool even if a step throws.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class ClearContactsTask implements Callable {
    /**
     * Picks the branch in call; only 0 is tested, so every other value takes the default branch.
     */
    public final int kind;
    public final GroupDao dao;

    public ClearContactsTask(GroupDao groupDao, int i) {
        this.kind = i;
        this.dao = groupDao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                GroupDao groupDao = this.dao;
                SharedSQLiteStatement statementPool = (SqlStatementQuery) groupDao.deleteMemberStatement;
                RoomDatabase transactionDatabase = (AppDatabase_Impl) groupDao.database;
                SupportSQLiteStatement statementAcquire = statementPool.acquire();
                try {
                    // The transaction opens after acquire, inside the outer try, so the outer
                    // finally returns the statement even if beginTransaction throws.
                    transactionDatabase.beginTransaction();
                    try {
                        statementAcquire.executeUpdateDelete();
                        // Marking success before endTransaction commits the change; if
                        // executeUpdateDelete throws, this line is skipped and endTransaction
                        // rolls the write back.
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
                SharedSQLiteStatement statementPool2 = (SqlStatementQuery) groupDao2.updateRoleStatement;
                RoomDatabase transactionDatabase2 = (AppDatabase_Impl) groupDao2.database;
                SupportSQLiteStatement statementAcquire2 = statementPool2.acquire();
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
