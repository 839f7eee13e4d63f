package app.archive;

import D2.A_2;
import D2.s_2;
import J2.j_2;
import W5.z_2;

import java.util.concurrent.Callable;

/**
 * Binds four strings to clearOutboxStatement: fileId to 1, groupId to 2, a fixed status to 3, and
 * localPath to 4.
 */
public final class MarkDownloadedCallable implements Callable<Object> {
    public final String fileId;
    public final String groupId;
    public final String localPath;
    public final MessageDao dao;

    public MarkDownloadedCallable(MessageDao messageDao, String fileId, String groupId, String localPath) {
        this.dao = messageDao;
        this.fileId = fileId;
        this.groupId = groupId;
        this.localPath = localPath;
    }

    @Override
    public final Object call() {
        MessageDao messageDao = this.dao;
        final A_2 statementPool = messageDao.clearOutboxStatement;
        final s_2 db = messageDao.__db;
        final j_2 statement = statementPool.a();
        statement.g(1, this.fileId);
        statement.g(2, this.groupId);
        // Placeholder 3 is always the literal "downloaded", whatever the caller passes.
        statement.g(3, "downloaded");
        statement.g(4, this.localPath);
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
