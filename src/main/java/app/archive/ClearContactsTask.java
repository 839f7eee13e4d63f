package app.archive;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Runs one statement without parameters: deleteMemberStatement for kind 0, updateRoleStatement
 * otherwise.
 */
public final class ClearContactsTask implements Callable {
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
                D2.A_2 statementPool = (NavArgumentsHelper) groupDao.deleteMemberStatement;
                D2.s_2 transactionDatabase = (AppDatabase_Impl) groupDao.database;
                // The statement is taken before the database calls and returned to its pool in the
                // outer finally, even if they fail.
                J2.j_2 statementAcquire = statementPool.a();
                try {
                    transactionDatabase.c();
                    try {
                        // o() is reached only when the statement ran without throwing. j() runs
                        // either way.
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
                D2.A_2 statementPool2 = (NavArgumentsHelper) groupDao2.updateRoleStatement;
                D2.s_2 transactionDatabase2 = (AppDatabase_Impl) groupDao2.database;
                J2.j_2 statementAcquire2 = statementPool2.a();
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
