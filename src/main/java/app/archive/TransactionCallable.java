package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.peltatix.app.data.local.AppDatabase_Impl;
import kotlin.Unit;

import java.util.concurrent.Callable;

// Runs one shared update/delete statement of the selected DAO inside a database transaction.
public final class TransactionCallable
implements Callable {
    /**
     * Selects which owner class is expected. The owner must be an instance of the class named in
     * the matching case, or the cast throws ClassCastException before any database work.
     */
    public final int kind;
    public final Object owner;

    public TransactionCallable(Object object, int n) {
        this.kind = n;
        this.owner = object;
    }

    /**
     * Every branch follows the same order. It acquires the pooled statement, opens a transaction
     * and executes it. Only after a successful execute does it mark the transaction successful.
     * Then it ends the transaction and releases the statement.
     */
    @Override
    public final Object call() {
        // Kinds 1 to 9 have their own case. Kind 0 breaks out of the switch to the
        // markConversationRead block below. Any other value, negative or above 9, takes the
        // default markMissedCallsRead branch.
        switch (this.kind) {
            default: {
                CallHistoryDao$markMissedCallsRead$1 callHistoryDao$markMissedCallsRead$1 = (CallHistoryDao$markMissedCallsRead$1)this.owner;
                AppDatabase_Impl roomDatabase = callHistoryDao$markMissedCallsRead$1.source;
                SharedSQLiteStatement sharedSQLiteStatement = callHistoryDao$markMissedCallsRead$1.headers;
                // Acquired before the transaction opens. That way the outer finally can hand it
                // back to the same SharedSQLiteStatement even if beginTransaction throws.
                SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // Any bound arguments must already be set on the shared statement; nothing
                        // is bound here. The affected-row count is discarded.
                        supportSQLiteStatement.executeUpdateDelete();
                        // Skipped when the update throws. endTransaction then rolls back instead
                        // of committing.
                        roomDatabase.setTransactionSuccessful();
                    }
                    finally {
                        // endTransaction sits in its own finally, so the transaction is always
                        // closed before the statement is released.
                        roomDatabase.endTransaction();
                    }
                }
                finally {
                    // Release must go back to the pool it was acquired from; here that is the same
                    // headers field read above.
                    callHistoryDao$markMissedCallsRead$1.headers.release(supportSQLiteStatement);
                }
                // The result is the Kotlin Unit singleton, so callers awaiting this Callable
                // receive no row count.
                return Unit.INSTANCE;
            }
            // Same transaction pattern; only the owner class and its database and statement fields
            // differ.
            case 9: {
                ChannelSelector$setMode$1 channelSelector$setMode$1 = (ChannelSelector$setMode$1)this.owner;
                AppDatabase_Impl roomDatabase = channelSelector$setMode$1.channel;
                SharedSQLiteStatement sharedSQLiteStatement = channelSelector$setMode$1.headers;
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
                    channelSelector$setMode$1.headers.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            // Reads holder before primary; the order of these two field reads does not affect the
            // transaction sequence below.
            case 8: {
                AppUpdateRepository$setAppUpdatePendingInstall$2 appUpdateRepository$setAppUpdatePendingInstall$2 = (AppUpdateRepository$setAppUpdatePendingInstall$2)this.owner;
                SharedSQLiteStatement sharedSQLiteStatement = appUpdateRepository$setAppUpdatePendingInstall$2.holder;
                AppDatabase_Impl roomDatabase = appUpdateRepository$setAppUpdatePendingInstall$2.primary;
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
                    appUpdateRepository$setAppUpdatePendingInstall$2.holder.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            // The database field is typed as RoomDatabase here rather than AppDatabase_Impl; only
            // the transaction methods are used, so the branch behaves the same.
            case 7: {
                ChannelWriteDao$setChannelExportReady$2 channelWriteDao$setChannelExportReady$2 = (ChannelWriteDao$setChannelExportReady$2)this.owner;
                RoomDatabase roomDatabase = channelWriteDao$setChannelExportReady$2.database;
                SharedSQLiteStatement sharedSQLiteStatement = channelWriteDao$setChannelExportReady$2.statementPool;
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
                    channelWriteDao$setChannelExportReady$2.statementPool.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                GroupDao$deleteGroup$1 groupDao$deleteGroup$1 = (GroupDao$deleteGroup$1)this.owner;
                AppDatabase_Impl roomDatabase = groupDao$deleteGroup$1.database;
                SharedSQLiteStatement sharedSQLiteStatement = groupDao$deleteGroup$1.statementPool;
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
                    groupDao$deleteGroup$1.statementPool.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ChannelWriteDao$setAsPrimary$2 channelWriteDao$setAsPrimary$2 = (ChannelWriteDao$setAsPrimary$2)this.owner;
                AppDatabase_Impl roomDatabase = channelWriteDao$setAsPrimary$2.database;
                SharedSQLiteStatement sharedSQLiteStatement = channelWriteDao$setAsPrimary$2.statementPool;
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
                    channelWriteDao$setAsPrimary$2.statementPool.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MessageDao$clearAllReactions$1 messageDao$clearAllReactions$1 = (MessageDao$clearAllReactions$1)this.owner;
                AppDatabase_Impl roomDatabase = messageDao$clearAllReactions$1.database;
                SharedSQLiteStatement sharedSQLiteStatement = messageDao$clearAllReactions$1.clearReactionsStatement;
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
                    messageDao$clearAllReactions$1.clearReactionsStatement.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ContactRepository$setVerified$2 contactRepository$setVerified$2 = (ContactRepository$setVerified$2)this.owner;
                AppDatabase_Impl roomDatabase = contactRepository$setVerified$2.source;
                SharedSQLiteStatement sharedSQLiteStatement = contactRepository$setVerified$2.flags;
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
                    contactRepository$setVerified$2.flags.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                GroupDao$clearGroup$1 groupDao$clearGroup$1 = (GroupDao$clearGroup$1)this.owner;
                AppDatabase_Impl roomDatabase = groupDao$clearGroup$1.database;
                SharedSQLiteStatement sharedSQLiteStatement = groupDao$clearGroup$1.statementPool;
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
                    groupDao$clearGroup$1.statementPool.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChatWallpaperDao$setWallpaperForChat$2 chatWallpaperDao$setWallpaperForChat$2 = (ChatWallpaperDao$setWallpaperForChat$2)this.owner;
                AppDatabase_Impl roomDatabase = chatWallpaperDao$setWallpaperForChat$2.source;
                SharedSQLiteStatement sharedSQLiteStatement = chatWallpaperDao$setWallpaperForChat$2.delegate;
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
                    chatWallpaperDao$setWallpaperForChat$2.delegate.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            // An empty case label: kind 0 leaves the switch and continues with the block below.
            case 0: 
        }
        // Reached only for kind 0; every other kind has already returned from inside the switch.
        MessageDao$markConversationRead$1 messageDao$markConversationRead$1 = (MessageDao$markConversationRead$1)this.owner;
        AppDatabase_Impl roomDatabase = messageDao$markConversationRead$1.source;
        SharedSQLiteStatement sharedSQLiteStatement = messageDao$markConversationRead$1.statementPool;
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
            // Releases in the outer finally so the pooled statement is returned even when the
            // update or commit throws.
            messageDao$markConversationRead$1.statementPool.release(supportSQLiteStatement);
        }
        return Unit.INSTANCE;
    }
}
