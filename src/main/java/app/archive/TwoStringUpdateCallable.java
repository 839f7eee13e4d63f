package app.archive;

import D2.A_2;
import D2.s_2;
import J2.j_2;
import W5.z_2;

import java.util.concurrent.Callable;

/**
 * Kind 0 runs clearMessagesStatement, and any other value runs clearSessionStatement. Both kinds
 * return z_2.a.
 */
public final class TwoStringUpdateCallable implements Callable<Object> {
    public final String peerId;
    public final int kind;
    public final String selfId;
    public final MessageDao dao;

    public TwoStringUpdateCallable(MessageDao messageDao, String selfId, String peerId, int kind) {
        this.kind = kind;
        this.dao = messageDao;
        this.selfId = selfId;
        this.peerId = peerId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                MessageDao messageDao = this.dao;
                final A_2 statementPool = messageDao.clearMessagesStatement;
                final s_2 db = messageDao.__db;
                final j_2 statement = statementPool.a();
                // selfId goes to placeholder 1 and peerId to placeholder 2. Swapping the
                // constructor arguments swaps what each placeholder receives.
                statement.g(1, this.selfId);
                statement.g(2, this.peerId);
                // The statement returns to its pool even if db.c() or execution throws. db.o()
                // runs only after a successful b().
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
            default: {
                MessageDao messageDao = this.dao;
                final A_2 statementPool = messageDao.clearSessionStatement;
                final s_2 db = messageDao.__db;
                final j_2 statement = statementPool.a();
                statement.g(1, this.selfId);
                statement.g(2, this.peerId);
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
