/*
 * Runs one DAO's prepared, argument-free statement inside a Room transaction and returns
 * Unit.INSTANCE. The kind and owner fixed at construction decide, in call(), which DAO class the
 * owner is cast to and which statement field is run, so the owner must match its kind or the cast
 * throws ClassCastException. Every branch follows one sequence: acquire the shared statement,
 * begin a transaction, execute, mark success, end the transaction, release the statement. The
 * finally blocks make sure the transaction ends and the statement is released whether or not the
 * statement throws.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.peltatix.app.data.local.AppDatabase_Impl;
import kotlin.Unit;

import java.util.concurrent.Callable;

// Runs one DAO's clear-all statement (no arguments) inside a database transaction: 0 ArchiveKeyDao,
// 1 ArchiveOutboxDao, 2 ArchiveSyncDao, 3 CallHistoryDao, 4 ChannelCommentDao, 5 ChannelReactionDao,
// 6 ContactRepository (the contacts DAO), 7 MessageDao, 8 MessageReactionDao, 9 SessionDao, any other
// StatusDao (the DAOs in the order of the other merged DAO callables).
public final class TransactionCallable
implements Callable {
    /**
     * Read only by call() and never changed after construction; example: kind 12 or -1 reaches the
     * default branch and treats the owner as a StatusDao.
     */
    public final int kind;
    /**
     * Typed Object, so a wrong DAO for the kind is not noticed here but only when call() casts it.
     */
    public final Object owner;

    /**
     * Owner comes first and kind second; no check is made, so any pairing is accepted until call()
     * runs.
     */
    public TransactionCallable(Object object, int n) {
        this.kind = n;
        this.owner = object;
    }

    /**
     * Runs on the calling thread and discards the affected-row count that executeUpdateDelete
     * returns. Exceptions from the cast, acquire, the statement or the transaction reach the
     * caller after the finally blocks have run.
     */
    @Override
    public final Object call() {
        // Kinds 1 to 9 have their own case. Kind 0 breaks out of the switch to the
        // archive keys block below. Any other value, negative or above 9, takes the
        // default statuses branch.
        switch (this.kind) {
            // The default label is written first but is matched only when no case label fits, so
            // its position does not change which kinds run it.
            default: {
                // The owner must be a StatusDao and its database field an AppDatabase_Impl, or the
                // casts throw before any statement is acquired.
                StatusDao statusDao = (StatusDao)this.owner;
                AppDatabase_Impl roomDatabase = (AppDatabase_Impl) statusDao.database;
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) statusDao.clearStatement;
                // acquire sits outside both try blocks, so if it throws, release is not called on
                // a statement that was never obtained.
                SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                try {
                    // Inside the outer try, so a failure to begin still releases the statement.
                    roomDatabase.beginTransaction();
                    try {
                        supportSQLiteStatement.executeUpdateDelete();
                        // Reached only when the statement returned normally; if
                        // executeUpdateDelete throws, the transaction is never marked successful
                        // and endTransaction rolls it back.
                        roomDatabase.setTransactionSuccessful();
                    }
                    finally {
                        // Runs on every path, committing when marked successful and rolling back
                        // otherwise; skipping it would leave the transaction open.
                        roomDatabase.endTransaction();
                    }
                }
                finally {
                    // Release must go back to the pool it was acquired from; here that is the same
                    // statement read above.
                    sharedSQLiteStatement.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Kind 9: the same sequence with a SessionDao owner and its clearStatement.
                SessionDao sessionDao = (SessionDao)this.owner;
                AppDatabase_Impl roomDatabase = (AppDatabase_Impl) sessionDao.database;
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) sessionDao.clearStatement;
                SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        supportSQLiteStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    }
                    finally {
                        roomDatabase.endTransaction();
                    }
                }
                finally {
                    sharedSQLiteStatement.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            // Reads the statement before the database; the order of these two field reads does not
            // affect the transaction sequence below.
            case 8: {
                MessageReactionDao messageReactionDao = (MessageReactionDao)this.owner;
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) messageReactionDao.clearStatement;
                AppDatabase_Impl roomDatabase = (AppDatabase_Impl) messageReactionDao.database;
                SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        supportSQLiteStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    }
                    finally {
                        roomDatabase.endTransaction();
                    }
                }
                finally {
                    sharedSQLiteStatement.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MessageDao messageDao = (MessageDao)this.owner;
                // Cast only to RoomDatabase, so this branch accepts any RoomDatabase in
                // messageDao.database, while the other branches require an AppDatabase_Impl.
                RoomDatabase roomDatabase = (RoomDatabase) messageDao.database;
                // Acquires the statement stored in clearReactionsStatement, where every other
                // branch uses a field named clearStatement.
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) messageDao.clearReactionsStatement;
                SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        supportSQLiteStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    }
                    finally {
                        roomDatabase.endTransaction();
                    }
                }
                finally {
                    sharedSQLiteStatement.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 casts the owner to ContactRepository and reads the same database and
                // clearStatement fields from it as from the DAO classes.
                ContactRepository contactDao = (ContactRepository)this.owner;
                AppDatabase_Impl roomDatabase = (AppDatabase_Impl) contactDao.database;
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) contactDao.clearStatement;
                SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        supportSQLiteStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    }
                    finally {
                        roomDatabase.endTransaction();
                    }
                }
                finally {
                    sharedSQLiteStatement.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Kinds 5 down to 1 repeat the same sequence with ChannelReactionDao,
                // ChannelCommentDao, CallHistoryDao, ArchiveSyncDao and ArchiveOutboxDao owners in
                // that order.
                ChannelReactionDao channelReactionDao = (ChannelReactionDao)this.owner;
                AppDatabase_Impl roomDatabase = (AppDatabase_Impl) channelReactionDao.database;
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) channelReactionDao.clearStatement;
                SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        supportSQLiteStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    }
                    finally {
                        roomDatabase.endTransaction();
                    }
                }
                finally {
                    sharedSQLiteStatement.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ChannelCommentDao channelCommentDao = (ChannelCommentDao)this.owner;
                AppDatabase_Impl roomDatabase = (AppDatabase_Impl) channelCommentDao.database;
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) channelCommentDao.clearStatement;
                SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        supportSQLiteStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    }
                    finally {
                        roomDatabase.endTransaction();
                    }
                }
                finally {
                    sharedSQLiteStatement.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CallHistoryDao callHistoryDao = (CallHistoryDao)this.owner;
                AppDatabase_Impl roomDatabase = (AppDatabase_Impl) callHistoryDao.database;
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) callHistoryDao.clearStatement;
                SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        supportSQLiteStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    }
                    finally {
                        roomDatabase.endTransaction();
                    }
                }
                finally {
                    sharedSQLiteStatement.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ArchiveSyncDao archiveSyncDao = (ArchiveSyncDao)this.owner;
                AppDatabase_Impl roomDatabase = (AppDatabase_Impl) archiveSyncDao.database;
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) archiveSyncDao.clearStatement;
                SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        supportSQLiteStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    }
                    finally {
                        roomDatabase.endTransaction();
                    }
                }
                finally {
                    sharedSQLiteStatement.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ArchiveOutboxDao archiveOutboxDao = (ArchiveOutboxDao)this.owner;
                AppDatabase_Impl roomDatabase = (AppDatabase_Impl) archiveOutboxDao.database;
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) archiveOutboxDao.clearStatement;
                SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        supportSQLiteStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    }
                    finally {
                        roomDatabase.endTransaction();
                    }
                }
                finally {
                    sharedSQLiteStatement.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Control reaches here only by leaving the switch without a return, which happens just for
        // kind 0; a case added later without its own return would also run this ArchiveKeyDao
        // block, whose cast then fails unless the owner is an ArchiveKeyDao.
        ArchiveKeyDao archiveKeyDao = (ArchiveKeyDao)this.owner;
        AppDatabase_Impl roomDatabase = (AppDatabase_Impl) archiveKeyDao.database;
        SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) archiveKeyDao.clearStatement;
        // The same acquire, begin, execute, mark success, end and release order as in the switch
        // branches, with the owner cast to ArchiveKeyDao.
        SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                supportSQLiteStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            }
            finally {
                roomDatabase.endTransaction();
            }
        }
        finally {
            // Releasing hands the statement back to the DAO's SharedSQLiteStatement so a later
            // call on the same DAO can reuse it instead of compiling a new one.
            sharedSQLiteStatement.release(supportSQLiteStatement);
        }
        return Unit.INSTANCE;
    }
}
