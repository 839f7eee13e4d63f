/*
 * Deletes by one row id through the DAO that kind selects, always finishing with Unit or the
 * thrown exception. Every branch acquires the statement, binds, begins the transaction, executes
 * and marks success, then ends the transaction and releases the statement in nested finally
 * blocks.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The owner's type must match the kind: 0 CallHistoryDao, 1 ChannelCommentDao, 2 ChannelReactionDao,
 * 3 ContactRepository (the contacts DAO), any other MessageReactionDao (the DAOs in the order of the
 * other merged DAO callables, whose one-id delete no other callable runs). A mismatch throws
 * ClassCastException at the cast.
 */
public final class RowDeleteTask implements Callable {
    /**
     * Typed Object because it holds a different DAO for each kind; it is cast only when call runs,
     * so a mismatch shows up there and not at construction.
     */
    public final Object owner;
    public final int kind;
    public final long rowId;

    public RowDeleteTask(Object owner, int kind, long rowId) {
        this.kind = kind;
        this.owner = owner;
        this.rowId = rowId;
    }

    @Override
    public final Object call() {
        // Each kind binds the row id to a statement of a different DAO and runs it in a transaction.
        switch (this.kind) {
            case 0:
                CallHistoryDao dao = (CallHistoryDao) this.owner;
                // Kinds 0 and 3 use the DAO's deleteStatement field, and kinds 1 and 2 use its
                // deleteChannelStatement.
                SharedSQLiteStatement statement = (SharedSQLiteStatement) dao.deleteStatement;
                RoomDatabase database = (AppDatabase_Impl) dao.database;
                SupportSQLiteStatement stmt = statement.acquire();
                stmt.bindLong(1, this.rowId);
                try {
                    database.beginTransaction();
                    try {
                        // If the delete throws, success is never marked, so endTransaction rolls
                        // it back; the row count it returns is dropped.
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        // Returning inside the try still runs endTransaction and then release
                        // before Unit reaches the caller.
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(stmt);
                }
            case 1:
                ChannelCommentDao dao2 = (ChannelCommentDao) this.owner;
                // The field is cast to SqlStatementQuery before it is used as a
                // SharedSQLiteStatement; a field of any other type throws ClassCastException here.
                SharedSQLiteStatement statement2 = (SqlStatementQuery) dao2.deleteChannelStatement;
                RoomDatabase database2 = (AppDatabase_Impl) dao2.database;
                SupportSQLiteStatement stmt2 = statement2.acquire();
                stmt2.bindLong(1, this.rowId);
                try {
                    database2.beginTransaction();
                    try {
                        stmt2.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    statement2.release(stmt2);
                }
            case 2:
                ChannelReactionDao dao3 = (ChannelReactionDao) this.owner;
                SharedSQLiteStatement statement3 = (SqlStatementQuery) dao3.deleteChannelStatement;
                RoomDatabase database3 = (AppDatabase_Impl) dao3.database;
                SupportSQLiteStatement stmt3 = statement3.acquire();
                stmt3.bindLong(1, this.rowId);
                try {
                    database3.beginTransaction();
                    try {
                        stmt3.executeUpdateDelete();
                        database3.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database3.endTransaction();
                    }
                } finally {
                    statement3.release(stmt3);
                }
            case 3:
                ContactRepository dao4 = (ContactRepository) this.owner;
                SharedSQLiteStatement statement4 = (SqlStatementQuery) dao4.deleteStatement;
                RoomDatabase database4 = (AppDatabase_Impl) dao4.database;
                SupportSQLiteStatement stmt4 = statement4.acquire();
                stmt4.bindLong(1, this.rowId);
                try {
                    database4.beginTransaction();
                    try {
                        stmt4.executeUpdateDelete();
                        database4.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database4.endTransaction();
                    }
                } finally {
                    statement4.release(stmt4);
                }
            default:
                // For this kind, the statement is the chat's reaction delete (SqlStatementSource).
                MessageReactionDao dao5 = (MessageReactionDao) this.owner;
                SharedSQLiteStatement statement5 = (SqlStatementSource) dao5.deleteChatStatement;
                RoomDatabase database5 = (AppDatabase_Impl) dao5.database;
                SupportSQLiteStatement stmt5 = statement5.acquire();
                // As in the other branches, only parameter 1 is bound, and any further placeholder
                // stays unbound.
                stmt5.bindLong(1, this.rowId);
                try {
                    database5.beginTransaction();
                    try {
                        stmt5.executeUpdateDelete();
                        database5.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database5.endTransaction();
                    }
                } finally {
                    // Released in the outer finally, so the acquired statement goes back to the
                    // DAO even when beginTransaction itself throws.
                    statement5.release(stmt5);
                }
        }
    }
}
