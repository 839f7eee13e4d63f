/*
 * Room's open helper calls createAllTables when it creates a new file, dropAllTables when it
 * discards the schema, and onOpen after every open. The delegate keeps the database only to hand
 * each opened connection to that database's invalidation tracker. onCreate adds nothing beyond the
 * tables themselves.
 */
package callbacks;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.peltatix.app.data.local.AppDatabase_Impl;

/**
 * The schema half of AppDatabase_Impl's open helper: the tables of the current version (21, reached from 5
 * by store.Migrations) and the hook that starts table observation once the database is open. The tables
 * the migrations create are written exactly as the migrations write them, with the columns later steps
 * add folded in.
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
    /**
     * onOpen uses this to start change tracking on the connection it is given.
     */
    public final AppDatabase_Impl database;

    public OpenCallback(AppDatabase_Impl database) {
        // Room compares this version with the version stored in the file, and a lower stored
        // version goes through the migrations before onOpen.
        super(21);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // The primary key is the text id. A NOT NULL column without a DEFAULT must be given on
        // every insert, while deleted, readReceiptPending and sendFailed fall back to 0 and
        // archiveState to 'LEGACY'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `chatUserId` INTEGER NOT NULL, `isOutgoing` INTEGER NOT NULL, `type` TEXT NOT NULL, `plaintextEncryptedBase64` TEXT, `nonceBase64` TEXT, `mediaFileName` TEXT, `mediaIvBase64` TEXT, `mediaMimeType` TEXT, `mediaDisplayName` TEXT, `mediaSizeBytes` INTEGER, `mediaDurationMs` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `channelUsed` TEXT NOT NULL, `delivered` INTEGER NOT NULL, `read` INTEGER NOT NULL, `senderUserId` INTEGER, `replyToId` TEXT, `replyPreview` TEXT, `editedAt` INTEGER, `deleted` INTEGER NOT NULL DEFAULT 0, `relayBaseUrl` TEXT, `relayBlobId` TEXT, `relayCapability` TEXT, `relayKeyBase64` TEXT, `relayNonceBase64` TEXT, `relayEncryptedSizeBytes` INTEGER, `relayStatus` TEXT, `readReceiptPending` INTEGER NOT NULL DEFAULT 0, `sendFailed` INTEGER NOT NULL DEFAULT 0, `archiveSequence` INTEGER, `archiveState` TEXT NOT NULL DEFAULT 'LEGACY', `mediaGroupId` TEXT, `mediaGroupIndex` INTEGER, `mediaGroupCount` INTEGER, PRIMARY KEY(`id`))");
        // chatUserId comes first, so the index can find one chat's rows by equality and then walk
        // them in timestamp order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_chatUserId_timestamp` ON `messages` (`chatUserId`, `timestamp`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `nickname` TEXT, `identityKeyPublicBase64` TEXT, `avatarVersion` INTEGER, `localAlias` TEXT, PRIMARY KEY(`userId`))");
        // Both tokens are NOT NULL, so a session row cannot be stored without them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `nickname` TEXT, `avatarVersion` INTEGER, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `inviteCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatarVersion` INTEGER, `ownerId` INTEGER NOT NULL, `storageMode` TEXT NOT NULL DEFAULT 'LEGACY_FANOUT', `archiveSince` INTEGER, `keyEpoch` INTEGER NOT NULL DEFAULT 0, `archiveState` TEXT NOT NULL DEFAULT 'DISABLED', PRIMARY KEY(`id`))");
        // The composite key allows one row per user in each group, so inserting the same pair
        // again conflicts unless the insert replaces the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `group_members` (`groupId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `nickname` TEXT, `identityKeyPublicBase64` TEXT, `role` TEXT NOT NULL DEFAULT 'MEMBER', PRIMARY KEY(`groupId`, `userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `statuses` (`id` INTEGER NOT NULL, `authorUserId` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `textEncryptedBase64` TEXT, `textNonceBase64` TEXT, `imageFileName` TEXT, `imageIvBase64` TEXT, `imageMimeType` TEXT, `createdAt` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL, `seenAt` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `avatarVersion` INTEGER, `ownerId` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL DEFAULT 0, `inviteCode` TEXT, `myRole` TEXT NOT NULL, `memberCount` INTEGER NOT NULL DEFAULT 0, `storageMode` TEXT NOT NULL DEFAULT 'LEGACY_FANOUT', `archiveSince` INTEGER, `keyEpoch` INTEGER NOT NULL DEFAULT 0, `archiveState` TEXT NOT NULL DEFAULT 'DISABLED', PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_members` (`channelId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `nickname` TEXT, `identityKeyPublicBase64` TEXT, `role` TEXT NOT NULL, PRIMARY KEY(`channelId`, `userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_comments` (`id` TEXT NOT NULL, `channelId` INTEGER NOT NULL, `postId` TEXT NOT NULL, `authorUserId` INTEGER NOT NULL, `authorName` TEXT NOT NULL, `text` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // channelId is not part of the key, so a user holds one reaction row for each postId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_reactions` (`channelId` INTEGER NOT NULL, `postId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `emoji` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`postId`, `userId`))");
        // With AUTOINCREMENT, SQLite records the highest id in sqlite_sequence, so ids are never
        // reused, even after the newest row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `call_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `callId` TEXT NOT NULL, `peerUserId` INTEGER NOT NULL, `peerDisplayName` TEXT NOT NULL, `direction` TEXT NOT NULL, `outcome` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL DEFAULT 0)");
        // One row per user and message means a second emoji must replace the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_reactions` (`messageId` TEXT NOT NULL, `chatUserId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `emoji` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`messageId`, `userId`))");
        // keyEpoch is part of the key, so every epoch of a target keeps its own key row; groups
        // and channels start at epoch 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `archive_keys` (`targetType` TEXT NOT NULL, `targetId` INTEGER NOT NULL, `keyEpoch` INTEGER NOT NULL, `keyEncryptedBase64` TEXT NOT NULL, `keyNonceBase64` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`targetType`, `targetId`, `keyEpoch`))");
        // One row per target, keyed by type and id, holds the paging cursor and the sync outcome.
        db.execSQL("CREATE TABLE IF NOT EXISTS `archive_sync_state` (`targetType` TEXT NOT NULL, `targetId` INTEGER NOT NULL, `nextCursor` TEXT, `remoteExhausted` INTEGER NOT NULL DEFAULT 0, `archiveSince` INTEGER, `lastSyncedAt` INTEGER, `lastErrorCode` TEXT, PRIMARY KEY(`targetType`, `targetId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `archive_outbox` (`operationId` TEXT NOT NULL, `targetType` TEXT NOT NULL, `targetId` INTEGER NOT NULL, `eventType` TEXT NOT NULL, `payloadEncryptedBase64` TEXT NOT NULL, `payloadNonceBase64` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `attempts` INTEGER NOT NULL DEFAULT 0, `nextAttemptAt` INTEGER NOT NULL DEFAULT 0, `lastErrorCode` TEXT, PRIMARY KEY(`operationId`))");
        // A new outbox row that omits attempts and nextAttemptAt gets 0 for both, so it sorts
        // first in this index, with createdAt ordering rows that tie.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_archive_outbox_nextAttemptAt_createdAt` ON `archive_outbox` (`nextAttemptAt`, `createdAt`)");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // These are the same 15 tables that createAllTables makes; SQLite drops each table's
        // indexes along with it.
        for (String table : new String[]{"messages", "contacts", "session", "groups", "group_members", "statuses", "channels", "channel_members", "channel_comments", "channel_reactions", "call_history", "message_reactions", "archive_keys", "archive_sync_state", "archive_outbox"}) {
            // IF EXISTS keeps the loop from failing on a table that is absent.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * No rows are seeded when the database is first created.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // This runs on every open because each open brings a new connection for the tracker to
        // watch.
        this.database.internalInitInvalidationTracker(db);
    }
}
