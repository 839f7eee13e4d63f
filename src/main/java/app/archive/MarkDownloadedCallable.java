/*
 * Runs the DAO's clearOutboxStatement with four bound strings in one transaction and returns Unit.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class MarkDownloadedCallable implements Callable {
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
        final SharedSQLiteStatement statementPool = messageDao.clearOutboxStatement;
        final RoomDatabase db = messageDao.database;
        final SupportSQLiteStatement statement = statementPool.acquire();
        // Placeholders are filled in order: fileId 1, groupId 2, the fixed text downloaded 3 and
        // localPath 4, so the statement's parameter order must match.
        statement.bindString(1, this.fileId);
        statement.bindString(2, this.groupId);
        statement.bindString(3, "downloaded");
        statement.bindString(4, this.localPath);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Released whether or not the update commits, so the shared statement can be acquired
            // again.
            statementPool.release(statement);
        }
        return Unit.INSTANCE;
    }
}
