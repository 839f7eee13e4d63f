package app.archive;

import D2.A_2;
import D2.s_2;
import J2.j_2;
import W5.z_2;

import java.util.concurrent.Callable;

/**
 * Kind 0 runs updateStatusSeenStatement, and any other value runs clearChatStatement. messageId is
 * bound as a long to placeholder 1. Both kinds return z_2.a.
 */
public final class LongUpdateCallable implements Callable<Object> {
    public final long messageId;
    public final int kind;
    public final MessageDao dao;

    public LongUpdateCallable(MessageDao messageDao, long messageId, int kind) {
        this.kind = kind;
        this.dao = messageDao;
        this.messageId = messageId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                MessageDao messageDao = this.dao;
                final A_2 statementPool = messageDao.updateStatusSeenStatement;
                final s_2 db = messageDao.__db;
                final j_2 statement = statementPool.a();
                statement.m(1, this.messageId);
                // db.o() follows only a successful b(). db.j() and then the return of the
                // statement to its pool always run.
                try {
                    db.c();
                    try {
                        statement.b();
                        db.o();
                    } finally {
                        db.j();
                    }
                } finally {
                    statementPool.d(statement);
                }
                return z_2.a;
            }
            // Reached for every kind value other than 0.
            default: {
                MessageDao messageDao = this.dao;
                final A_2 statementPool = messageDao.clearChatStatement;
                final s_2 db = messageDao.__db;
                final j_2 statement = statementPool.a();
                statement.m(1, this.messageId);
                try {
                    db.c();
                    try {
                        statement.b();
                        db.o();
                    } finally {
                        db.j();
                    }
                } finally {
                    statementPool.d(statement);
                }
                return z_2.a;
            }
        }
    }
}
