/*
 * Performs one Room database operation when called, chosen by kind, for a DAO passed as owner and
 * an entity, entity list or prepared query passed as argument. Write kinds open a transaction on
 * the owner's database and hand the argument to one of its RoomStatementFactory adapters. They
 * then mark the transaction successful and end it in finally, so an insert that throws leaves
 * nothing committed. Read kinds 1, 4 and 6 run the query through DBUtil.query and map cursor rows
 * to entities, giving one entity or null, or a list. Owner and argument must have the types the
 * chosen kind casts them to, or call() throws ClassCastException.
 */
package app.archive;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import android.database.Cursor;

import app.secure.RoomStatementFactory;
import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DatabaseCallable implements Callable {
    // Selects which database operation call() performs.
    public final int kind;
    /**
     * The DAO whose database and adapters the chosen case uses. Its class depends on kind, for
     * example ArchiveKeyDao for 0 and 1 and CallHistoryDao for 5 and 6.
     */
    public final Object owner;
    /**
     * The entity or list to insert for write kinds, or the RoomSQLiteQuery to run for kinds 1, 4
     * and 6.
     */
    public final Object argument;

    public DatabaseCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Kind 6 returns its RoomSQLiteQuery to Room's shared pool here, when the garbage collector
     * finalizes this object. Every other kind just defers to Object.finalize.
     */
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 6:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    /**
     * Returns the new row id for kind 2, an entity or null for kinds 1 and 4, a list for kind 6,
     * and Unit.INSTANCE for every other kind. Exceptions from the database or a cast reach the
     * caller.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ArchiveKeyDao mixedHolder = (ArchiveKeyDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) mixedHolder.database;
                database.beginTransaction();
                try {
                    ((RoomStatementFactory) mixedHolder.insertAdapter).insert((ArchiveKeyEntity) this.argument);
                    // Must come after the insert and before endTransaction. If the insert throws,
                    // this line is skipped and endTransaction rolls the insert back. The return
                    // inside try still passes through finally, so the transaction is ended before
                    // the value leaves.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 1: {
                AppDatabase_Impl database = (AppDatabase_Impl) ((ArchiveKeyDao) this.owner).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                // false tells DBUtil to use the cursor directly rather than copy it, and null
                // means no cancellation signal.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks
                    // the named column, so a select list missing one of these names fails here.
                    int targetTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
                    int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
                    int keyEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyEpoch");
                    int keyEncryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyEncryptedBase64");
                    int keyNonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyNonceBase64");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // Only the first row is read, and an empty result gives null.
                    ArchiveKeyEntity archiveKeyEntity = cursor.moveToFirst() ? new ArchiveKeyEntity(cursor.getString(targetTypeIndex), cursor.getLong(targetIdIndex), cursor.getInt(keyEpochIndex), cursor.getString(keyEncryptedIndex), cursor.getString(keyNonceIndex), cursor.getLong(createdAtIndex)) : null;
                    return archiveKeyEntity;
                } finally {
                    cursor.close();
                    // The query goes back to Room's pool after the cursor closes, so the caller
                    // must not bind or run it again after call().
                    query.release();
                }
            }
            case 2: {
                ArchiveOutboxDao componentHolder = (ArchiveOutboxDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) componentHolder.database;
                database.beginTransaction();
                try {
                    RoomStatementFactory adapter = (RoomStatementFactory) componentHolder.insertAdapter;
                    ArchiveOutboxEntity archiveOutboxEntity = (ArchiveOutboxEntity) this.argument;
                    // The compiled statement is borrowed from the adapter and given back in the
                    // inner finally, even when bind or executeInsert throws.
                    SupportSQLiteStatement statement = adapter.acquire();
                    long rowId;
                    try {
                        adapter.bind(statement, archiveOutboxEntity);
                        // executeInsert returns the SQLite rowid of the new row, or -1 if no row
                        // was inserted. archive_outbox is keyed by the text operationId, so this
                        // value is the table's implicit rowid, not that key.
                        rowId = statement.executeInsert();
                    } finally {
                        adapter.release(statement);
                    }
                    Long insertedId = Long.valueOf(rowId);
                    database.setTransactionSuccessful();
                    return insertedId;
                } finally {
                    database.endTransaction();
                }
            }
            case 3: {
                ArchiveSyncDao chatWallpaperHolder = (ArchiveSyncDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) chatWallpaperHolder.database;
                database.beginTransaction();
                try {
                    ((RoomStatementFactory) chatWallpaperHolder.insertAdapter).insert((ArchiveSyncState) this.argument);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 4: {
                AppDatabase_Impl database = (AppDatabase_Impl) ((ArchiveSyncDao) this.owner).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int targetTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
                    int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
                    int nextCursorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextCursor");
                    int remoteExhaustedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remoteExhausted");
                    int archiveSinceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveSince");
                    int lastSyncedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSyncedAt");
                    int lastErrorCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastErrorCode");
                    // Stays null when the row's lastErrorCode is NULL.
                    String lastErrorCode = null;
                    if (cursor.moveToFirst()) {
                        String targetType = cursor.getString(targetTypeIndex);
                        long targetId = cursor.getLong(targetIdIndex);
                        // Nullable columns are tested with isNull first because the cursor getters
                        // do not report SQL NULL as null. The longs are boxed so that NULL can be
                        // kept as null.
                        String nextCursor = cursor.isNull(nextCursorIndex) ? null : cursor.getString(nextCursorIndex);
                        // Stored as an integer: 0 reads as false, and any other value, such as 1,
                        // reads as true.
                        boolean remoteExhausted = cursor.getInt(remoteExhaustedIndex) != 0;
                        Long archiveSince = cursor.isNull(archiveSinceIndex) ? null : Long.valueOf(cursor.getLong(archiveSinceIndex));
                        Long lastSyncedAt = cursor.isNull(lastSyncedAtIndex) ? null : Long.valueOf(cursor.getLong(lastSyncedAtIndex));
                        if (!cursor.isNull(lastErrorCodeIndex)) {
                            lastErrorCode = cursor.getString(lastErrorCodeIndex);
                        }
                        return new ArchiveSyncState(targetType, targetId, nextCursor, remoteExhausted, archiveSince, lastSyncedAt, lastErrorCode);
                    }
                    // No matching row gives null, after finally has closed the cursor and released
                    // the query.
                    return null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 5: {
                CallHistoryDao callHistoryDao = (CallHistoryDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) callHistoryDao.database;
                database.beginTransaction();
                try {
                    ((RoomStatementFactory) callHistoryDao.insertAdapter).insert((CallHistoryEntry) this.argument);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 6: {
                // The query is released in finalize() rather than here.
                Cursor cursor = DBUtil.query((AppDatabase_Impl) ((CallHistoryDao) this.owner).database, (RoomSQLiteQuery) this.argument, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int callIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callId");
                    int peerUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "peerUserId");
                    int peerDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "peerDisplayName");
                    int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                    int outcomeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
                    int startedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startedAt");
                    int durationSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationSec");
                    // Presized to the row count. An empty result gives an empty list, never null.
                    ArrayList entries = new ArrayList(cursor.getCount());
                    // moveToNext starts from before the first row, so each row is visited once in
                    // the query's order.
                    while (cursor.moveToNext()) {
                        entries.add(new CallHistoryEntry(cursor.getLong(idIndex), cursor.getString(callIdIndex), cursor.getLong(peerUserIdIndex), cursor.getString(peerDisplayNameIndex), cursor.getString(directionIndex), cursor.getString(outcomeIndex), cursor.getLong(startedAtIndex), cursor.getLong(durationSecIndex)));
                    }
                    return entries;
                } finally {
                    cursor.close();
                }
            }
            case 7: {
                ChannelCommentDao channelWriteDao = (ChannelCommentDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) channelWriteDao.database;
                database.beginTransaction();
                try {
                    ((RoomStatementFactory) channelWriteDao.insertAdapter).insert((ChannelCommentEntity) this.argument);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 8: {
                ChannelDao channelDao = (ChannelDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) channelDao.database;
                database.beginTransaction();
                try {
                    ((RoomStatementFactory) channelDao.clientProvider).insert((ChannelEntity) this.argument);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 9: {
                ChannelDao channelDao = (ChannelDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) channelDao.database;
                database.beginTransaction();
                try {
                    ((RoomStatementFactory) channelDao.keyStoreProvider).insert((List) this.argument);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 10: {
                ChannelReactionDao channelReactionDao = (ChannelReactionDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) channelReactionDao.database;
                database.beginTransaction();
                try {
                    ((RoomStatementFactory) channelReactionDao.insertAdapter).insert((ChannelReactionEntity) this.argument);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 11: {
                ContactRepository contactRepository = (ContactRepository) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) contactRepository.database;
                database.beginTransaction();
                try {
                    ((RoomStatementFactory) contactRepository.insertAdapter).insert((ContactEntity) this.argument);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 12: {
                GroupDao groupDao = (GroupDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) groupDao.database;
                database.beginTransaction();
                try {
                    ((RoomStatementFactory) groupDao.groupInsertAdapter).insert((GroupEntity) this.argument);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 13: {
                GroupDao groupDao = (GroupDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) groupDao.database;
                database.beginTransaction();
                try {
                    ((RoomStatementFactory) groupDao.memberInsertAdapter).insert((List) this.argument);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 14: {
                MessageReactionDao channelSelector = (MessageReactionDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) channelSelector.database;
                database.beginTransaction();
                try {
                    ((RoomStatementFactory) channelSelector.insertAdapter).insert((MessageReactionEntity) this.argument);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 15: {
                SessionDao appUpdateRepository = (SessionDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) appUpdateRepository.database;
                database.beginTransaction();
                try {
                    ((RoomStatementFactory) appUpdateRepository.insertAdapter).insert((Session) this.argument);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            // Any kind not listed, including values above 15 and negative ones, is treated as a
            // StatusDao insert of a StatusEntity.
            default: {
                StatusDao componentHolder2 = (StatusDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) componentHolder2.database;
                database.beginTransaction();
                try {
                    ((RoomStatementFactory) componentHolder2.insertAdapter).insert((StatusEntity) this.argument);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
