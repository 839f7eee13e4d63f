/*
 * Runs one DAO update or delete whose single parameter is a string, inside its own transaction.
 * Each kind reads a different SharedSQLiteStatement field from MessageDao but follows the same
 * steps: acquire, bind, begin, execute, mark success, end, release.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs one statement whose only parameter is value. Kind 0 uses deleteMessage, 1 deleteReaction, 2
 * deleteSession, 3 deleteStatus, 4 expireStatus, 5 clearStatuses, and any other value clearKeys.
 * Every kind returns Unit.INSTANCE.
 */
public final class StringUpdateCallable implements Callable {
    public final int kind;
    public final String value;
    public final MessageDao dao;

    public StringUpdateCallable(MessageDao messageDao, String value, int kind) {
        this.kind = kind;
        this.dao = messageDao;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final MessageDao messageDao = this.dao;
                final SharedSQLiteStatement statementPool = messageDao.deleteMessageStatement;
                final RoomDatabase db = messageDao.database;
                // Acquire and bind happen before beginTransaction, which is why release sits in
                // the outer finally rather than the inner one.
                final SupportSQLiteStatement statement = statementPool.acquire();
                statement.bindString(1, this.value);
                try {
                    db.beginTransaction();
                    try {
                        // The number of rows changed is ignored, so a value that matches nothing
                        // still commits and returns Unit.
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        // Rolls back when a throw from executeUpdateDelete skipped
                        // setTransactionSuccessful.
                        db.endTransaction();
                    }
                } finally {
                    // Returning the statement lets the next acquire reuse the cached statement
                    // instead of compiling a new one.
                    statementPool.release(statement);
                }
                return Unit.INSTANCE;
            }
            // For example, new StringUpdateCallable(dao, "r7", 1) binds r7 to placeholder 1 of
            // deleteReactionStatement.
            case 1: {
                final MessageDao messageDao = this.dao;
                final SharedSQLiteStatement statementPool = messageDao.deleteReactionStatement;
                final RoomDatabase db = messageDao.database;
                final SupportSQLiteStatement statement = statementPool.acquire();
                statement.bindString(1, this.value);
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
            // Same steps as kind 0 with the session statement; only the pool field differs between
            // the cases.
            case 2: {
                final MessageDao messageDao = this.dao;
                final SharedSQLiteStatement statementPool = messageDao.deleteSessionStatement;
                final RoomDatabase db = messageDao.database;
                final SupportSQLiteStatement statement = statementPool.acquire();
                statement.bindString(1, this.value);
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
            // Kinds 3, 4 and 5 all act on status statements, but each reads its own pool field.
            case 3: {
                final MessageDao messageDao = this.dao;
                final SharedSQLiteStatement statementPool = messageDao.deleteStatusStatement;
                final RoomDatabase db = messageDao.database;
                final SupportSQLiteStatement statement = statementPool.acquire();
                statement.bindString(1, this.value);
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
            // Runs the expire statement and, like the other kinds, returns Unit even when no row
            // matches.
            case 4: {
                final MessageDao messageDao = this.dao;
                final SharedSQLiteStatement statementPool = messageDao.expireStatusStatement;
                final RoomDatabase db = messageDao.database;
                final SupportSQLiteStatement statement = statementPool.acquire();
                statement.bindString(1, this.value);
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
            // clearStatusesStatement gets the same single string, and whatever rows its SQL
            // matches change in one commit.
            case 5: {
                final MessageDao messageDao = this.dao;
                final SharedSQLiteStatement statementPool = messageDao.clearStatusesStatement;
                final RoomDatabase db = messageDao.database;
                final SupportSQLiteStatement statement = statementPool.acquire();
                statement.bindString(1, this.value);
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
            // Any kind outside 0 to 5, for example 6 or -1, lands here.
            default: {
                final MessageDao messageDao = this.dao;
                final SharedSQLiteStatement statementPool = messageDao.clearKeysStatement;
                final RoomDatabase db = messageDao.database;
                final SupportSQLiteStatement statement = statementPool.acquire();
                statement.bindString(1, this.value);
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
