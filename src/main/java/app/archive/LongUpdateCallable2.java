package app.archive;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class LongUpdateCallable2 implements Callable {
    public final int kind;
    public final ChannelDao channelDao;
    public final long peerUserId;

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
                D2.A_2 sqlStatementQuery = (SqlStatementQuery) channelDao.queueProvider;
                D2.s_2 appDatabase_Impl = (AppDatabase_Impl) channelDao.database;
                J2.j_2 statementAcquire = sqlStatementQuery.a();
                statementAcquire.m(1, peerUserId);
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
                D2.A_2 sqlStatementQuery = (SqlStatementQuery) channelDao.contextProvider;
                D2.s_2 appDatabase_Impl = (AppDatabase_Impl) channelDao.database;
                J2.j_2 statementAcquire = sqlStatementQuery.a();
                statementAcquire.m(1, peerUserId);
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
