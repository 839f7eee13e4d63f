/*
 * Runs the DAO's clearArchiveStatement once with five bound values, inside its own transaction,
 * and returns Unit.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateFileCallable implements Callable {
    public final String docId;
    public final String digest;
    /**
     * A bound string value, not a selector: unlike the kind fields of the other callables, it goes
     * straight into placeholder 2.
     */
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
        final SharedSQLiteStatement statementPool = messageDao.clearArchiveStatement;
        final RoomDatabase db = messageDao.database;
        final SupportSQLiteStatement statement = statementPool.acquire();
        // Bind order matches the constructor: docId 1, kind 2, digest 3, size 4 as a long, hash 5.
        // The constructor takes kind before digest.
        statement.bindString(1, this.docId);
        statement.bindString(2, this.kind);
        statement.bindString(3, this.digest);
        statement.bindLong(4, this.size);
        statement.bindString(5, this.hash);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Released in the outer finally, since it was acquired before the transaction began.
            statementPool.release(statement);
        }
        return Unit.INSTANCE;
    }
}
