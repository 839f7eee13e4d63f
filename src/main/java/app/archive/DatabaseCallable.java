package app.archive;

import android.database.Cursor;

import app.chat.ui.AttachmentUi;
import app.secure.RoomStatementFactory;
import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The kind decides both the operation and the runtime types of owner and argument. A kind paired
 * with the wrong owner or argument fails with ClassCastException at the cast.
 */
public final class DatabaseCallable implements Callable {
    // Selects which database operation call() performs.
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DatabaseCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Only kind 6 releases its query here, because its call() closes the cursor but not the
        // query. Kinds 1 and 4 release theirs inside call().
        switch (this.kind) {
            case 6:
                ((D2.y_2) this.argument).e();
                break;
            default:
                super.finalize();
                break;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The write kinds share one shape. c() comes first, then the write, and o() is reached
        // only if the write returns without throwing. j() runs in finally on every path.
        switch (this.kind) {
            case 0: {
                MixedHolder mixedHolder = (MixedHolder) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) mixedHolder.database;
                database.c();
                try {
                    ((RoomStatementFactory) mixedHolder.insertAdapter).g((ArchiveKeyEntity) this.argument);
                    database.o();
                    return W5.z_2.a;
                } finally {
                    database.j();
                }
            }
            case 1: {
                AppDatabase_Impl database = (AppDatabase_Impl) ((MixedHolder) this.owner).database;
                D2.y_2 query = (D2.y_2) this.argument;
                Cursor cursor = AttachmentUi.queryWith(database, query);
                try {
                    int targetTypeIndex = e7.d_2.s(cursor, "targetType");
                    int targetIdIndex = e7.d_2.s(cursor, "targetId");
                    int keyEpochIndex = e7.d_2.s(cursor, "keyEpoch");
                    int keyEncryptedIndex = e7.d_2.s(cursor, "keyEncryptedBase64");
                    int keyNonceIndex = e7.d_2.s(cursor, "keyNonceBase64");
                    int createdAtIndex = e7.d_2.s(cursor, "createdAt");
                    // Only the first row is read, and an empty result yields null instead of
                    // throwing.
                    ArchiveKeyEntity archiveKeyEntity = cursor.moveToFirst() ? new ArchiveKeyEntity(cursor.getString(targetTypeIndex), cursor.getLong(targetIdIndex), cursor.getInt(keyEpochIndex), cursor.getString(keyEncryptedIndex), cursor.getString(keyNonceIndex), cursor.getLong(createdAtIndex)) : null;
                    return archiveKeyEntity;
                } finally {
                    // The cursor is closed and the query released even when reading a column
                    // throws.
                    cursor.close();
                    query.e();
                }
            }
            case 2: {
                ComponentHolder componentHolder = (ComponentHolder) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) componentHolder.dependencyA;
                database.c();
                try {
                    RoomStatementFactory adapter = (RoomStatementFactory) componentHolder.dependencyB;
                    ArchiveOutboxEntity archiveOutboxEntity = (ArchiveOutboxEntity) this.argument;
                    J2.j_2 statement = adapter.a();
                    long rowId;
                    // The inner finally hands the statement to d() even if binding or executing it
                    // throws, before the outer finally runs.
                    try {
                        adapter.e(statement, archiveOutboxEntity);
                        rowId = statement.a();
                    } finally {
                        adapter.d(statement);
                    }
                    // The row id is boxed only after the statement is released. A failure before
                    // this point skips o().
                    Long insertedId = Long.valueOf(rowId);
                    database.o();
                    return insertedId;
                } finally {
                    database.j();
                }
            }
            case 3: {
                ChatWallpaperHolder chatWallpaperHolder = (ChatWallpaperHolder) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) chatWallpaperHolder.source;
                database.c();
                try {
                    ((RoomStatementFactory) chatWallpaperHolder.cache).g((ArchiveSyncState) this.argument);
                    database.o();
                    return W5.z_2.a;
                } finally {
                    database.j();
                }
            }
            case 4: {
                AppDatabase_Impl database = (AppDatabase_Impl) ((ChatWallpaperHolder) this.owner).source;
                D2.y_2 query = (D2.y_2) this.argument;
                Cursor cursor = AttachmentUi.queryWith(database, query);
                try {
                    int targetTypeIndex = e7.d_2.s(cursor, "targetType");
                    int targetIdIndex = e7.d_2.s(cursor, "targetId");
                    int nextCursorIndex = e7.d_2.s(cursor, "nextCursor");
                    int remoteExhaustedIndex = e7.d_2.s(cursor, "remoteExhausted");
                    int archiveSinceIndex = e7.d_2.s(cursor, "archiveSince");
                    int lastSyncedAtIndex = e7.d_2.s(cursor, "lastSyncedAt");
                    int lastErrorCodeIndex = e7.d_2.s(cursor, "lastErrorCode");
                    // This starts null and is assigned only for a non-NULL column, so a NULL
                    // lastErrorCode stays null.
                    String lastErrorCode = null;
                    if (cursor.moveToFirst()) {
                        String targetType = cursor.getString(targetTypeIndex);
                        long targetId = cursor.getLong(targetIdIndex);
                        // isNull is checked first so that SQL NULL becomes Java null, rather than
                        // relying on what getString or getLong return for NULL.
                        String nextCursor = cursor.isNull(nextCursorIndex) ? null : cursor.getString(nextCursorIndex);
                        // Any nonzero stored value reads as true.
                        boolean remoteExhausted = cursor.getInt(remoteExhaustedIndex) != 0;
                        Long archiveSince = cursor.isNull(archiveSinceIndex) ? null : Long.valueOf(cursor.getLong(archiveSinceIndex));
                        Long lastSyncedAt = cursor.isNull(lastSyncedAtIndex) ? null : Long.valueOf(cursor.getLong(lastSyncedAtIndex));
                        if (!cursor.isNull(lastErrorCodeIndex)) {
                            lastErrorCode = cursor.getString(lastErrorCodeIndex);
                        }
                        return new ArchiveSyncState(targetType, targetId, nextCursor, remoteExhausted, archiveSince, lastSyncedAt, lastErrorCode);
                    }
                    // No matching row gives null rather than a default state.
                    return null;
                } finally {
                    cursor.close();
                    query.e();
                }
            }
            case 5: {
                CallHistoryDao callHistoryDao = (CallHistoryDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) callHistoryDao.source;
                database.c();
                try {
                    ((RoomStatementFactory) callHistoryDao.buffer).g((CallHistoryEntry) this.argument);
                    database.o();
                    return W5.z_2.a;
                } finally {
                    database.j();
                }
            }
            case 6: {
                // The query is released in finalize() rather than here.
                Cursor cursor = AttachmentUi.queryWith((AppDatabase_Impl) ((CallHistoryDao) this.owner).source, (D2.y_2) this.argument);
                try {
                    int idIndex = e7.d_2.s(cursor, "id");
                    int callIdIndex = e7.d_2.s(cursor, "callId");
                    int peerUserIdIndex = e7.d_2.s(cursor, "peerUserId");
                    int peerDisplayNameIndex = e7.d_2.s(cursor, "peerDisplayName");
                    int directionIndex = e7.d_2.s(cursor, "direction");
                    int outcomeIndex = e7.d_2.s(cursor, "outcome");
                    int startedAtIndex = e7.d_2.s(cursor, "startedAt");
                    int durationSecIndex = e7.d_2.s(cursor, "durationSec");
                    // The list is presized to the row count. An empty result returns an empty
                    // list, never null.
                    ArrayList entries = new ArrayList(cursor.getCount());
                    // moveToNext from the initial position visits every row once, including the
                    // first.
                    while (cursor.moveToNext()) {
                        entries.add(new CallHistoryEntry(cursor.getLong(idIndex), cursor.getString(callIdIndex), cursor.getLong(peerUserIdIndex), cursor.getString(peerDisplayNameIndex), cursor.getString(directionIndex), cursor.getString(outcomeIndex), cursor.getLong(startedAtIndex), cursor.getLong(durationSecIndex)));
                    }
                    return entries;
                } finally {
                    cursor.close();
                }
            }
            case 7: {
                ChannelWriteDao channelWriteDao = (ChannelWriteDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) channelWriteDao.database;
                database.c();
                try {
                    ((RoomStatementFactory) channelWriteDao.insertAdapter).g((ChannelCommentEntity) this.argument);
                    database.o();
                    return W5.z_2.a;
                } finally {
                    database.j();
                }
            }
            case 8: {
                ChannelDao channelDao = (ChannelDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) channelDao.database;
                database.c();
                try {
                    ((RoomStatementFactory) channelDao.clientProvider).g((ChannelEntity) this.argument);
                    database.o();
                    return W5.z_2.a;
                } finally {
                    database.j();
                }
            }
            case 9: {
                ChannelDao channelDao = (ChannelDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) channelDao.database;
                database.c();
                try {
                    ((RoomStatementFactory) channelDao.keyStoreProvider).f((List) this.argument);
                    database.o();
                    return W5.z_2.a;
                } finally {
                    database.j();
                }
            }
            case 10: {
                ChannelReactionDao channelReactionDao = (ChannelReactionDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) channelReactionDao.database;
                database.c();
                try {
                    ((RoomStatementFactory) channelReactionDao.insertAdapter).g((ChannelReactionEntity) this.argument);
                    database.o();
                    return W5.z_2.a;
                } finally {
                    database.j();
                }
            }
            case 11: {
                ContactRepository contactRepository = (ContactRepository) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) contactRepository.source;
                database.c();
                try {
                    ((RoomStatementFactory) contactRepository.paragraphEnds).g((ContactEntity) this.argument);
                    database.o();
                    return W5.z_2.a;
                } finally {
                    database.j();
                }
            }
            case 12: {
                GroupDao groupDao = (GroupDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) groupDao.database;
                database.c();
                try {
                    ((RoomStatementFactory) groupDao.groupInsertAdapter).g((GroupEntity) this.argument);
                    database.o();
                    return W5.z_2.a;
                } finally {
                    database.j();
                }
            }
            case 13: {
                GroupDao groupDao = (GroupDao) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) groupDao.database;
                database.c();
                try {
                    ((RoomStatementFactory) groupDao.memberInsertAdapter).f((List) this.argument);
                    database.o();
                    return W5.z_2.a;
                } finally {
                    database.j();
                }
            }
            case 14: {
                ChannelSelector channelSelector = (ChannelSelector) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) channelSelector.channel;
                database.c();
                try {
                    ((RoomStatementFactory) channelSelector.method).g((MessageReactionEntity) this.argument);
                    database.o();
                    return W5.z_2.a;
                } finally {
                    database.j();
                }
            }
            case 15: {
                AppUpdateRepository appUpdateRepository = (AppUpdateRepository) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) appUpdateRepository.primary;
                database.c();
                try {
                    ((RoomStatementFactory) appUpdateRepository.buffer).g((Session) this.argument);
                    database.o();
                    return W5.z_2.a;
                } finally {
                    database.j();
                }
            }
            // Every kind above 15, and any negative kind, lands here and is treated as a status
            // write.
            default: {
                ComponentHolder2 componentHolder2 = (ComponentHolder2) this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) componentHolder2.primary;
                database.c();
                try {
                    ((RoomStatementFactory) componentHolder2.secondary).g((StatusEntity) this.argument);
                    database.o();
                    return W5.z_2.a;
                } finally {
                    database.j();
                }
            }
        }
    }
}
