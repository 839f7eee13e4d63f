/*
 * Applies one step of a Room schema upgrade for a local chat store. Each instance carries the
 * version pair Room matches it by, plus a kind that picks which block of SQL migrate() runs. The
 * steps add columns to tables such as messages, groups and channels. They also create tables and
 * indexes for comments, reactions, calls, statuses, groups, channels and archive sync. Several
 * steps alter tables that another kind creates, so the channels, groups and group_members tables
 * must already exist before kinds 0, 4 and 9 touch them.
 */
package app.archive;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ChatSchemaMigration extends Migration {

    // Selects which schema step this instance applies.
    public final int kind;

    /**
     * Room chooses a migration by its start and end versions alone and never checks kind against
     * them. The caller must pair each version range with the kind whose SQL moves the schema
     * across that range.
     */
    public ChatSchemaMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    /**
     * Runs the SQL of the chosen step against the open database. A failing statement throws out of
     * migrate, and the statements after it in the same step never run.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase supportDatabase) {
        // Only 0 through 14 have their own case. Any other value, negative ones included, lands in
        // default and creates the channels tables.
        switch (this.kind) {
            case 0:
                // SQLite refuses to add a NOT NULL column without a non-null default, so each NOT
                // NULL column added here carries a DEFAULT, which is also what existing rows get;
                // here memberCount is 0. ALTER TABLE ADD COLUMN fails if the column already
                // exists, so a step like this can run only once per database.
                supportDatabase.execSQL("ALTER TABLE channels ADD COLUMN memberCount INTEGER NOT NULL DEFAULT 0");
                return;
            case 1:
                // IF NOT EXISTS leaves an existing table as it is, so a table creation can repeat
                // without error. Comments are keyed by their own text id alone.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `channel_comments` (`id` TEXT NOT NULL, `channelId` INTEGER NOT NULL, `postId` TEXT NOT NULL, `authorUserId` INTEGER NOT NULL, `authorName` TEXT NOT NULL, `text` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The key (postId, userId) allows one reaction row per user per post, so a second
                // reaction from the same user cannot sit beside the first as a new row.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `channel_reactions` (`channelId` INTEGER NOT NULL, `postId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `emoji` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`postId`, `userId`))");
                return;
            case 2:
                // These columns are nullable and have no default, so rows already present read
                // NULL in all nine new columns.
                execAll(supportDatabase, "ALTER TABLE messages ADD COLUMN mediaDisplayName TEXT", "ALTER TABLE messages ADD COLUMN mediaSizeBytes INTEGER", "ALTER TABLE messages ADD COLUMN relayBaseUrl TEXT", "ALTER TABLE messages ADD COLUMN relayBlobId TEXT");
                execAll(supportDatabase, "ALTER TABLE messages ADD COLUMN relayCapability TEXT", "ALTER TABLE messages ADD COLUMN relayKeyBase64 TEXT", "ALTER TABLE messages ADD COLUMN relayNonceBase64 TEXT", "ALTER TABLE messages ADD COLUMN relayEncryptedSizeBytes INTEGER");
                supportDatabase.execSQL("ALTER TABLE messages ADD COLUMN relayStatus TEXT");
                return;
            case 3:
                supportDatabase.execSQL("ALTER TABLE messages ADD COLUMN readReceiptPending INTEGER NOT NULL DEFAULT 0");
                return;
            case 4:
                // Every existing member starts as MEMBER through the default, and the next
                // statement then promotes owners.
                supportDatabase.execSQL("ALTER TABLE group_members ADD COLUMN role TEXT NOT NULL DEFAULT 'MEMBER'");
                // The subquery is tied to the outer row, so each member is checked only against
                // the owner of its own group. Example: group 5 with ownerId 9 turns row (5, 9)
                // into OWNER and leaves (5, 3) as MEMBER, while user 9 in group 6 owned by 2 stays
                // MEMBER. Needs groups.ownerId, which the kind 11 table provides.
                supportDatabase.execSQL("UPDATE group_members\nSET role = 'OWNER'\nWHERE userId IN (\n    SELECT ownerId FROM groups WHERE groups.id = group_members.groupId\n)");
                return;
            case 5:
                // AUTOINCREMENT makes SQLite hand out ids above any it has used before for this
                // table, even after deletes. durationSec is 0 when an insert leaves it out.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `call_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `callId` TEXT NOT NULL, `peerUserId` INTEGER NOT NULL, `peerDisplayName` TEXT NOT NULL, `direction` TEXT NOT NULL, `outcome` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL DEFAULT 0)");
                return;
            case 6:
                supportDatabase.execSQL("ALTER TABLE contacts ADD COLUMN localAlias TEXT");
                return;
            case 7:
                // The key (messageId, userId) allows one reaction per user per message. The
                // chatUserId column lets all reactions of a chat be removed at once, as
                // SqlStatementSource kind 2 does.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `message_reactions` (`messageId` TEXT NOT NULL, `chatUserId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `emoji` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`messageId`, `userId`))");
                return;
            case 8:
                supportDatabase.execSQL("ALTER TABLE messages ADD COLUMN sendFailed INTEGER NOT NULL DEFAULT 0");
                return;
            case 9:
                // Existing messages become LEGACY. Existing groups and channels become
                // LEGACY_FANOUT, with archiving DISABLED and key epoch 0. archiveSequence and
                // archiveSince stay NULL until set.
                execAll(supportDatabase, "ALTER TABLE messages ADD COLUMN archiveSequence INTEGER", "ALTER TABLE messages ADD COLUMN archiveState TEXT NOT NULL DEFAULT 'LEGACY'", "ALTER TABLE groups ADD COLUMN storageMode TEXT NOT NULL DEFAULT 'LEGACY_FANOUT'", "ALTER TABLE groups ADD COLUMN archiveSince INTEGER");
                execAll(supportDatabase, "ALTER TABLE groups ADD COLUMN keyEpoch INTEGER NOT NULL DEFAULT 0", "ALTER TABLE groups ADD COLUMN archiveState TEXT NOT NULL DEFAULT 'DISABLED'", "ALTER TABLE channels ADD COLUMN storageMode TEXT NOT NULL DEFAULT 'LEGACY_FANOUT'", "ALTER TABLE channels ADD COLUMN archiveSince INTEGER");
                // archive_keys holds one key row per target and key epoch, so a new epoch adds a
                // row instead of replacing the older one. archive_sync_state holds one row per
                // target, with remoteExhausted 0 by default.
                execAll(supportDatabase, "ALTER TABLE channels ADD COLUMN keyEpoch INTEGER NOT NULL DEFAULT 0", "ALTER TABLE channels ADD COLUMN archiveState TEXT NOT NULL DEFAULT 'DISABLED'", "CREATE TABLE IF NOT EXISTS `archive_keys` (`targetType` TEXT NOT NULL, `targetId` INTEGER NOT NULL, `keyEpoch` INTEGER NOT NULL, `keyEncryptedBase64` TEXT NOT NULL, `keyNonceBase64` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`targetType`, `targetId`, `keyEpoch`))", "CREATE TABLE IF NOT EXISTS `archive_sync_state` (`targetType` TEXT NOT NULL, `targetId` INTEGER NOT NULL, `nextCursor` TEXT, `remoteExhausted` INTEGER NOT NULL DEFAULT 0, `archiveSince` INTEGER, `lastSyncedAt` INTEGER, `lastErrorCode` TEXT, PRIMARY KEY(`targetType`, `targetId`))");
                // Each outbox operation is keyed by its operationId. attempts and nextAttemptAt
                // are 0 when an insert leaves them out.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `archive_outbox` (`operationId` TEXT NOT NULL, `targetType` TEXT NOT NULL, `targetId` INTEGER NOT NULL, `eventType` TEXT NOT NULL, `payloadEncryptedBase64` TEXT NOT NULL, `payloadNonceBase64` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `attempts` INTEGER NOT NULL DEFAULT 0, `nextAttemptAt` INTEGER NOT NULL DEFAULT 0, `lastErrorCode` TEXT, PRIMARY KEY(`operationId`))");
                // Covers filtering messages by chatUserId and ordering them by timestamp, which is
                // the shape of the per-chat queries in MessageDao.
                supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_chatUserId_timestamp` ON `messages` (`chatUserId`, `timestamp`)");
                // Orders outbox rows by nextAttemptAt, then createdAt, for scans in that order.
                supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_archive_outbox_nextAttemptAt_createdAt` ON `archive_outbox` (`nextAttemptAt`, `createdAt`)");
                return;
            case 10:
                supportDatabase.execSQL("ALTER TABLE messages ADD COLUMN mediaGroupId TEXT");
                supportDatabase.execSQL("ALTER TABLE messages ADD COLUMN mediaGroupIndex INTEGER");
                supportDatabase.execSQL("ALTER TABLE messages ADD COLUMN mediaGroupCount INTEGER");
                return;
            case 11:
                supportDatabase.execSQL("ALTER TABLE messages ADD COLUMN senderUserId INTEGER");
                // groups and group_members are created here, so kind 4, which alters group_members
                // and reads groups.ownerId, needs this step first. group_members is keyed by
                // (groupId, userId), so a user appears once per group.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatarVersion` INTEGER, `ownerId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `group_members` (`groupId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `nickname` TEXT, `identityKeyPublicBase64` TEXT, PRIMARY KEY(`groupId`, `userId`))");
                return;
            case 12:
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `statuses` (`id` INTEGER NOT NULL, `authorUserId` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `textEncryptedBase64` TEXT, `textNonceBase64` TEXT, `imageFileName` TEXT, `imageIvBase64` TEXT, `imageMimeType` TEXT, `createdAt` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL, `seenAt` INTEGER, PRIMARY KEY(`id`))");
                return;
            case 13:
                execAll(supportDatabase, "ALTER TABLE messages ADD COLUMN replyToId TEXT", "ALTER TABLE messages ADD COLUMN replyPreview TEXT", "ALTER TABLE messages ADD COLUMN editedAt INTEGER", "ALTER TABLE messages ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0");
                return;
            case 14:
                supportDatabase.execSQL("ALTER TABLE session ADD COLUMN inviteCode TEXT");
                return;
            default:
                // Creates the channels table that kinds 0 and 9 later alter. channel_members is
                // keyed by (channelId, userId), so a user appears once per channel.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `avatarVersion` INTEGER, `ownerId` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL DEFAULT 0, `inviteCode` TEXT, `myRole` TEXT NOT NULL, PRIMARY KEY(`id`))");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `channel_members` (`channelId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `nickname` TEXT, `identityKeyPublicBase64` TEXT, `role` TEXT NOT NULL, PRIMARY KEY(`channelId`, `userId`))");
                return;
        }
    }

    // Runs the given statements in order.
    private static void execAll(SupportSQLiteDatabase supportDatabase, String... statements) {
        // Statements run strictly in argument order, and if one throws the rest are skipped.
        for (String statement : statements) {
            supportDatabase.execSQL(statement);
        }
    }
}
