package app.archive;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Runs one statement with userId bound to its first placeholder: updateStatement for kind 0,
 * deleteGroupStatement otherwise.
 */
public final class DeleteContactTask implements Callable {
    public final int kind;
    public final GroupDao dao;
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
                D2.A_2 statementPool = (NavArgumentsHelper) groupDao.updateStatement;
                D2.s_2 transactionDatabase = (AppDatabase_Impl) groupDao.database;
                J2.j_2 statementAcquire = statementPool.a();
                // Bound before the database calls, so the value is in place when b() executes.
                statementAcquire.m(1, this.userId);
                try {
                    transactionDatabase.c();
                    try {
                        // o() follows only a statement that did not throw. j() always runs, and
                        // the statement always goes back to its pool.
                        statementAcquire.b();
                        transactionDatabase.o();
                        return W5.z_2.a;
                    } finally {
                        transactionDatabase.j();
                    }
                } finally {
                    statementPool.d(statementAcquire);
                }
            default:
                GroupDao groupDao2 = this.dao;
                D2.A_2 statementPool2 = (NavArgumentsHelper) groupDao2.deleteGroupStatement;
                D2.s_2 transactionDatabase2 = (AppDatabase_Impl) groupDao2.database;
                J2.j_2 statementAcquire2 = statementPool2.a();
                statementAcquire2.m(1, this.userId);
                try {
                    transactionDatabase2.c();
                    try {
                        statementAcquire2.b();
                        transactionDatabase2.o();
                        return W5.z_2.a;
                    } finally {
                        transactionDatabase2.j();
                    }
                } finally {
                    statementPool2.d(statementAcquire2);
                }
        }
    }
}
