/*
 * Runs one of two DAO statements that take selfId and peerId as their two parameters, each in its
 * own transaction.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Kind 0 runs clearMessagesStatement, and any other value runs clearSessionStatement. Both kinds
 * return Unit.INSTANCE.
 */
public final class TwoStringUpdateCallable implements Callable {
    /**
     * Declared before selfId but bound second. The constructor takes selfId first, so callers must
     * pass the ids in that order.
     */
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
                final SharedSQLiteStatement statementPool = messageDao.clearMessagesStatement;
                final RoomDatabase db = messageDao.database;
                final SupportSQLiteStatement statement = statementPool.acquire();
                // selfId fills placeholder 1 and peerId placeholder 2, so new
                // TwoStringUpdateCallable(dao, "a", "b", 0) binds a then b to
                // clearMessagesStatement.
                statement.bindString(1, this.selfId);
                statement.bindString(2, this.peerId);
                try {
                    db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    // Released after the transaction ends, even if it rolled back, so the shared
                    // statement can be reused.
                    statementPool.release(statement);
                }
                return Unit.INSTANCE;
            }
            default: {
                MessageDao messageDao = this.dao;
                final SharedSQLiteStatement statementPool = messageDao.clearSessionStatement;
                final RoomDatabase db = messageDao.database;
                final SupportSQLiteStatement statement = statementPool.acquire();
                // Same binding order as kind 0, so swapping the constructor arguments would apply
                // clearSessionStatement to the reversed pair.
                statement.bindString(1, this.selfId);
                statement.bindString(2, this.peerId);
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
