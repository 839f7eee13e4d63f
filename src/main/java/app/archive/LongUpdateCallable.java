/*
 * Runs one single-parameter update or delete for a message id, in its own transaction, through a
 * statement shared by the DAO.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Kind 0 runs updateStatusSeenStatement, and any other value runs clearChatStatement. messageId is
 * bound as a long to placeholder 1. Both kinds return Unit.INSTANCE.
 */
public final class LongUpdateCallable implements Callable {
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
                final SharedSQLiteStatement statementPool = messageDao.updateStatusSeenStatement;
                final RoomDatabase db = messageDao.database;
                // Acquired and bound before the transaction starts, so the outer finally must
                // release it even when beginTransaction or the update throws.
                final SupportSQLiteStatement statement = statementPool.acquire();
                statement.bindLong(1, this.messageId);
                try {
                    db.beginTransaction();
                    try {
                        // The count of changed rows is discarded, so zero matches still commits
                        // and returns Unit.
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        // When setTransactionSuccessful was skipped by a throw, this rolls back
                        // the update.
                        db.endTransaction();
                    }
                } finally {
                    statementPool.release(statement);
                }
                return Unit.INSTANCE;
            }
            default: {
                MessageDao messageDao = this.dao;
                final SharedSQLiteStatement statementPool = messageDao.clearChatStatement;
                final RoomDatabase db = messageDao.database;
                // Same sequence as kind 0 on the other shared statement. For messageId 42 it binds
                // 42 to placeholder 1 and commits whatever the statement matches.
                final SupportSQLiteStatement statement = statementPool.acquire();
                statement.bindLong(1, this.messageId);
                try {
                    db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    statementPool.release(statement);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
