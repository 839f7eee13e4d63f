package app.secure;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.archive.ArchiveKeyEntity;
import app.archive.ArchiveOutboxEntity;
import app.archive.ArchiveSyncState;
import app.archive.CallHistoryEntry;
import app.archive.ChannelCommentEntity;
import app.archive.ChannelEntity;
import app.archive.ChannelMemberEntity;
import app.archive.ChannelReactionEntity;
import app.archive.ContactEntity;
import app.archive.GroupEntity;
import app.archive.GroupMemberEntity;
import app.archive.MessageEntity;
import app.archive.MessageReactionEntity;
import app.archive.Session;
import app.archive.StatusEntity;

/**
 * The insert adapters of the DAOs, one per kind: the INSERT of one table and the binding of its entity's
 * fields, in the entity's column order: 7 archive keys, 8 archive outbox, 9 archive sync state, 10 call history,
 * 11 channel comments, 12 channels, 13 channel members, 14 channel reactions, 15 contacts, 16 groups, 17 group
 * members, 18 messages replacing a row with the same id, 19 messages keeping an existing row, 20 message
 * reactions, 21 session, 22 statuses (the DAOs in name order).
 */
public final class RoomStatementFactory extends EntityInsertionAdapter<Object> {
    public final int kind;

    public RoomStatementFactory(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 7:
                return "INSERT OR REPLACE INTO `archive_keys` (`targetType`,`targetId`,`keyEpoch`,`keyEncryptedBase64`,`keyNonceBase64`,`createdAt`) VALUES (?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `archive_outbox` (`operationId`,`targetType`,`targetId`,`eventType`,`payloadEncryptedBase64`,`payloadNonceBase64`,`createdAt`,`attempts`,`nextAttemptAt`,`lastErrorCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `archive_sync_state` (`targetType`,`targetId`,`nextCursor`,`remoteExhausted`,`archiveSince`,`lastSyncedAt`,`lastErrorCode`) VALUES (?,?,?,?,?,?,?)";
            case 10:
                return "INSERT INTO `call_history` (`id`,`callId`,`peerUserId`,`peerDisplayName`,`direction`,`outcome`,`startedAt`,`durationSec`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `channel_comments` (`id`,`channelId`,`postId`,`authorUserId`,`authorName`,`text`,`createdAt`,`isMine`) VALUES (?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `channels` (`id`,`name`,`description`,`avatarVersion`,`ownerId`,`isPublic`,`inviteCode`,`myRole`,`memberCount`,`storageMode`,`archiveSince`,`keyEpoch`,`archiveState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `channel_members` (`channelId`,`userId`,`username`,`nickname`,`identityKeyPublicBase64`,`role`) VALUES (?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `channel_reactions` (`channelId`,`postId`,`userId`,`emoji`,`updatedAt`) VALUES (?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `contacts` (`userId`,`username`,`nickname`,`identityKeyPublicBase64`,`avatarVersion`,`localAlias`) VALUES (?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `groups` (`id`,`name`,`avatarVersion`,`ownerId`,`storageMode`,`archiveSince`,`keyEpoch`,`archiveState`) VALUES (?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `group_members` (`groupId`,`userId`,`username`,`nickname`,`identityKeyPublicBase64`,`role`) VALUES (?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `messages` (" + MESSAGE_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                return "INSERT OR IGNORE INTO `messages` (" + MESSAGE_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `message_reactions` (`messageId`,`chatUserId`,`userId`,`emoji`,`updatedAt`) VALUES (?,?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `session` (`id`,`userId`,`username`,`nickname`,`avatarVersion`,`accessToken`,`refreshToken`,`inviteCode`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `statuses` (`id`,`authorUserId`,`isMine`,`contentType`,`textEncryptedBase64`,`textNonceBase64`,`imageFileName`,`imageIvBase64`,`imageMimeType`,`createdAt`,`expiresAt`,`seenAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    private static final String MESSAGE_COLUMNS = "`id`,`chatUserId`,`isOutgoing`,`type`,`plaintextEncryptedBase64`,`nonceBase64`,`mediaFileName`,`mediaIvBase64`,`mediaMimeType`,`mediaDisplayName`,`mediaSizeBytes`,`mediaDurationMs`,`timestamp`,`channelUsed`,`delivered`,`read`,`senderUserId`,`replyToId`,`replyPreview`,`editedAt`,`deleted`,`relayBaseUrl`,`relayBlobId`,`relayCapability`,`relayKeyBase64`,`relayNonceBase64`,`relayEncryptedSizeBytes`,`relayStatus`,`readReceiptPending`,`sendFailed`,`archiveSequence`,`archiveState`,`mediaGroupId`,`mediaGroupIndex`,`mediaGroupCount`";

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 7: {
                ArchiveKeyEntity key = (ArchiveKeyEntity) entity;
                statement.bindString(1, key.targetType);
                statement.bindLong(2, key.targetId);
                statement.bindLong(3, key.keyEpoch);
                statement.bindString(4, key.keyEncryptedBase64);
                statement.bindString(5, key.keyNonceBase64);
                statement.bindLong(6, key.createdAt);
                return;
            }
            case 8: {
                ArchiveOutboxEntity outbox = (ArchiveOutboxEntity) entity;
                statement.bindString(1, outbox.operationId);
                statement.bindString(2, outbox.targetType);
                statement.bindLong(3, outbox.targetId);
                // The entity's eventType is the constant "message".
                statement.bindString(4, "message");
                statement.bindString(5, outbox.payloadEncryptedBase64);
                statement.bindString(6, outbox.payloadNonceBase64);
                statement.bindLong(7, outbox.createdAt);
                statement.bindLong(8, outbox.attempts);
                statement.bindLong(9, outbox.nextAttemptAt);
                bindText(statement, 10, outbox.lastErrorCode);
                return;
            }
            case 9: {
                ArchiveSyncState state = (ArchiveSyncState) entity;
                statement.bindString(1, state.targetType);
                statement.bindLong(2, state.targetId);
                bindText(statement, 3, state.nextCursor);
                statement.bindLong(4, state.remoteExhausted ? 1L : 0L);
                bindNumber(statement, 5, state.archiveSince);
                bindNumber(statement, 6, state.lastSyncedAt);
                bindText(statement, 7, state.lastErrorCode);
                return;
            }
            case 10: {
                // Row id 0 lets SQLite choose the next id.
                CallHistoryEntry call = (CallHistoryEntry) entity;
                statement.bindLong(1, call.callRowId);
                statement.bindString(2, call.callId);
                statement.bindLong(3, call.peerUserId);
                statement.bindString(4, call.peerDisplayName);
                statement.bindString(5, call.direction);
                statement.bindString(6, call.outcome);
                statement.bindLong(7, call.startedAt);
                statement.bindLong(8, call.durationSec);
                return;
            }
            case 11: {
                ChannelCommentEntity comment = (ChannelCommentEntity) entity;
                statement.bindString(1, comment.id);
                statement.bindLong(2, comment.channelId);
                statement.bindString(3, comment.postId);
                statement.bindLong(4, comment.authorUserId);
                statement.bindString(5, comment.authorName);
                statement.bindString(6, comment.text);
                statement.bindLong(7, comment.createdAt);
                statement.bindLong(8, comment.isMine ? 1L : 0L);
                return;
            }
            case 12: {
                ChannelEntity channel = (ChannelEntity) entity;
                statement.bindLong(1, channel.id);
                statement.bindString(2, channel.name);
                bindText(statement, 3, channel.description);
                bindNumber(statement, 4, channel.avatarVersion);
                statement.bindLong(5, channel.ownerId);
                statement.bindLong(6, channel.isPublic ? 1L : 0L);
                bindText(statement, 7, channel.inviteCode);
                statement.bindString(8, channel.myRole);
                statement.bindLong(9, channel.memberCount);
                statement.bindString(10, channel.storageMode);
                bindNumber(statement, 11, channel.archiveSince);
                statement.bindLong(12, channel.keyEpoch);
                statement.bindString(13, channel.archiveState);
                return;
            }
            case 13: {
                ChannelMemberEntity member = (ChannelMemberEntity) entity;
                statement.bindLong(1, member.channelId);
                statement.bindLong(2, member.userId);
                statement.bindString(3, member.username);
                bindText(statement, 4, member.nickname);
                bindText(statement, 5, member.identityKeyPublicBase64);
                statement.bindString(6, member.role);
                return;
            }
            case 14: {
                ChannelReactionEntity reaction = (ChannelReactionEntity) entity;
                statement.bindLong(1, reaction.channelId);
                statement.bindString(2, reaction.postId);
                statement.bindLong(3, reaction.userId);
                statement.bindString(4, reaction.emoji);
                statement.bindLong(5, reaction.updatedAt);
                return;
            }
            case 15: {
                ContactEntity contact = (ContactEntity) entity;
                statement.bindLong(1, contact.userId);
                statement.bindString(2, contact.username);
                bindText(statement, 3, contact.nickname);
                bindText(statement, 4, contact.identityKeyPublicBase64);
                bindNumber(statement, 5, contact.avatarVersion);
                bindText(statement, 6, contact.localAlias);
                return;
            }
            case 16: {
                GroupEntity group = (GroupEntity) entity;
                statement.bindLong(1, group.id);
                statement.bindString(2, group.name);
                bindNumber(statement, 3, group.avatarVersion);
                statement.bindLong(4, group.ownerId);
                statement.bindString(5, group.storageMode);
                bindNumber(statement, 6, group.archiveSince);
                statement.bindLong(7, group.keyEpoch);
                statement.bindString(8, group.archiveState);
                return;
            }
            case 17: {
                GroupMemberEntity member = (GroupMemberEntity) entity;
                statement.bindLong(1, member.groupId);
                statement.bindLong(2, member.userId);
                statement.bindString(3, member.username);
                bindText(statement, 4, member.nickname);
                bindText(statement, 5, member.identityKeyPublicBase64);
                statement.bindString(6, member.role);
                return;
            }
            case 20: {
                MessageReactionEntity reaction = (MessageReactionEntity) entity;
                statement.bindString(1, reaction.messageId);
                statement.bindLong(2, reaction.chatUserId);
                statement.bindLong(3, reaction.userId);
                statement.bindString(4, reaction.emoji);
                statement.bindLong(5, reaction.updatedAt);
                return;
            }
            case 21: {
                Session session = (Session) entity;
                statement.bindLong(1, session.id);
                statement.bindLong(2, session.userId);
                statement.bindString(3, session.username);
                bindText(statement, 4, session.nickname);
                bindNumber(statement, 5, session.avatarVersion);
                statement.bindString(6, session.accessToken);
                statement.bindString(7, session.refreshToken);
                bindText(statement, 8, session.inviteCode);
                return;
            }
            case 22: {
                StatusEntity status = (StatusEntity) entity;
                statement.bindLong(1, status.id);
                statement.bindLong(2, status.authorUserId);
                statement.bindLong(3, status.isMine ? 1L : 0L);
                statement.bindString(4, status.contentType);
                bindText(statement, 5, status.textEncryptedBase64);
                bindText(statement, 6, status.textNonceBase64);
                bindText(statement, 7, status.imageFileName);
                bindText(statement, 8, status.imageIvBase64);
                bindText(statement, 9, status.imageMimeType);
                statement.bindLong(10, status.createdAt);
                statement.bindLong(11, status.expiresAt);
                bindNumber(statement, 12, status.seenAt);
                return;
            }
            default: {
                MessageEntity message = (MessageEntity) entity;
                statement.bindString(1, message.id);
                statement.bindLong(2, message.chatUserId);
                statement.bindLong(3, message.isOutgoing ? 1L : 0L);
                statement.bindString(4, message.type);
                bindText(statement, 5, message.plaintextEncryptedBase64);
                bindText(statement, 6, message.nonceBase64);
                bindText(statement, 7, message.mediaFileName);
                bindText(statement, 8, message.mediaIvBase64);
                bindText(statement, 9, message.mediaMimeType);
                bindText(statement, 10, message.mediaDisplayName);
                bindNumber(statement, 11, message.mediaSizeBytes);
                statement.bindLong(12, message.mediaDurationMs);
                statement.bindLong(13, message.timestamp);
                statement.bindString(14, message.channelUsed);
                statement.bindLong(15, message.delivered ? 1L : 0L);
                statement.bindLong(16, message.read ? 1L : 0L);
                bindNumber(statement, 17, message.senderUserId);
                bindText(statement, 18, message.replyToId);
                bindText(statement, 19, message.replyPreview);
                bindNumber(statement, 20, message.editedAt);
                statement.bindLong(21, message.deleted ? 1L : 0L);
                bindText(statement, 22, message.relayBaseUrl);
                bindText(statement, 23, message.relayBlobId);
                bindText(statement, 24, message.relayCapability);
                bindText(statement, 25, message.relayKeyBase64);
                bindText(statement, 26, message.relayNonceBase64);
                bindNumber(statement, 27, message.relayEncryptedSizeBytes);
                bindText(statement, 28, message.relayStatus);
                statement.bindLong(29, message.readReceiptPending ? 1L : 0L);
                statement.bindLong(30, message.sendFailed ? 1L : 0L);
                bindNumber(statement, 31, message.archiveSequence);
                statement.bindString(32, message.archiveState);
                bindText(statement, 33, message.mediaGroupId);
                bindNumber(statement, 34, message.mediaGroupIndex);
                bindNumber(statement, 35, message.mediaGroupCount);
                return;
            }
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindNumber(SupportSQLiteStatement statement, int index, Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }
}
