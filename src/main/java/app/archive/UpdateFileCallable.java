package app.archive;

import D2.A_2;
import D2.s_2;
import J2.j_2;
import W5.z_2;

import java.util.concurrent.Callable;

/**
 * Binds docId, kind, digest, size and hash to placeholders 1–5 of clearArchiveStatement, in the
 * same order the constructor takes them.
 */
public final class UpdateFileCallable implements Callable<Object> {
    public final String docId;
    public final String digest;
    public final String kind;
    public final long size;
    public final String hash;
    public final MessageDao dao;

    public UpdateFileCallable(MessageDao messageDao, String docId, String kind, String digest, long size, String hash) {
        this.dao = messageDao;
        this.docId = docId;
        this.kind = kind;
        this.digest = digest;
        this.size = size;
        this.hash = hash;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        MessageDao messageDao = this.dao;
        final A_2 statementPool = messageDao.clearArchiveStatement;
        final s_2 db = messageDao.__db;
        final j_2 statement = statementPool.a();
        statement.g(1, this.docId);
        statement.g(2, this.kind);
        statement.g(3, this.digest);
        // size is the only numeric parameter, so it is bound with m rather than g.
        statement.m(4, this.size);
        statement.g(5, this.hash);
        // The statement returns to its pool even if execution throws. db.o() follows only a
        // successful b().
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
