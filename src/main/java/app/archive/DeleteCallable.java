package app.archive;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class DeleteCallable implements Callable {
    public final int kind;
    public final ChannelDao channelDao;

    public DeleteCallable(ChannelDao channelDao, int i) {
        this.kind = i;
        this.channelDao = channelDao;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                ChannelDao channelDao = this.channelDao;
                D2.A_2 sqlStatementQuery = (SqlStatementQuery) channelDao.executor;
                D2.s_2 appDatabase_Impl = (AppDatabase_Impl) channelDao.database;
                J2.j_2 statementAcquire = sqlStatementQuery.a();
                try {
                    appDatabase_Impl.c();
                    try {
                        statementAcquire.b();
                        appDatabase_Impl.o();
                        return W5.z_2.a;
                    } finally {
                        appDatabase_Impl.j();
                    }
                } finally {
                    sqlStatementQuery.d(statementAcquire);
                }
            }
            default: {
                ChannelDao channelDao = this.channelDao;
                D2.A_2 sqlStatementQuery = (SqlStatementQuery) channelDao.cryptoProvider;
                D2.s_2 appDatabase_Impl = (AppDatabase_Impl) channelDao.database;
                J2.j_2 statementAcquire = sqlStatementQuery.a();
                try {
                    appDatabase_Impl.c();
                    try {
                        statementAcquire.b();
                        appDatabase_Impl.o();
                        return W5.z_2.a;
                    } finally {
                        appDatabase_Impl.j();
                    }
                } finally {
                    sqlStatementQuery.d(statementAcquire);
                }
            }
        }
    }
}
