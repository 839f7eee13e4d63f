/*
 * Supplies the SQL text for one reusable Room write statement, picked by queryIndex, covering
 * deletes and updates on the channel, contact, group and message tables. Room asks createQuery for
 * the text when it first compiles the statement and then reuses that compiled form. Each instance
 * is therefore fixed to one query, and callers bind arguments in the order of its ? placeholders.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SqlStatementQuery extends SharedSQLiteStatement {
    /**
     * Valid values are 0 to 28 for the listed cases; any other value falls through to the last
     * query.
     */
    public final int queryIndex;

    public SqlStatementQuery(RoomDatabase database, int queryIndex) {
        super(database);
        this.queryIndex = queryIndex;
    }

    @Override
    public final String createQuery() {
        switch (this.queryIndex) {
            case 0:
                return "DELETE FROM channel_comments WHERE channelId = ?";
            case 1:
                return "DELETE FROM channel_comments";
            case 2:
                return "DELETE FROM channels WHERE id = ?";
            case 3:
                return "DELETE FROM channels";
            case 4:
                return "DELETE FROM channel_members WHERE channelId = ?";
            case 5:
                return "DELETE FROM channel_members";
            case 6:
                // Binds postId first and userId second.
                return "DELETE FROM channel_reactions WHERE postId = ? AND userId = ?";
            case 7:
                return "DELETE FROM channel_reactions WHERE channelId = ?";
            case 8:
                return "DELETE FROM channel_reactions";
            case 9:
                return "DELETE FROM contacts WHERE userId = ?";
            case 10:
                return "DELETE FROM contacts";
            case 11:
                // The alias is bound before the userId it applies to.
                return "UPDATE contacts SET localAlias = ? WHERE userId = ?";
            case 12:
                return "DELETE FROM groups WHERE id = ?";
            case 13:
                return "DELETE FROM groups";
            case 14:
                return "DELETE FROM group_members WHERE groupId = ?";
            case 15:
                return "DELETE FROM group_members";
            case 16:
                return "UPDATE messages SET archiveState = ? WHERE id = ?";
            case 17:
                return "DELETE FROM messages WHERE chatUserId = ?";
            case 18:
                return "DELETE FROM messages";
            case 19:
                return "DELETE FROM messages WHERE id = ?";
            case 20:
                return "UPDATE messages SET relayStatus = ? WHERE id = ?";
            case 21:
                return "UPDATE messages SET mediaFileName = ?, mediaIvBase64 = ?, relayStatus = ? WHERE id = ?";
            case 22:
                // Rewriting the content also sets deleted back to 0, so an edit revives a message
                // that index 23 marked deleted.
                return "UPDATE messages SET plaintextEncryptedBase64 = ?, nonceBase64 = ?, type = ?, editedAt = ?, deleted = 0 WHERE id = ?";
            case 23:
                // Marks the row deleted and nulls every content, media and relay column while
                // keeping the row itself, resetting type to text.
                return "UPDATE messages SET deleted = 1, plaintextEncryptedBase64 = NULL, nonceBase64 = NULL, mediaFileName = NULL, mediaIvBase64 = NULL, mediaMimeType = NULL, mediaDisplayName = NULL, mediaSizeBytes = NULL, relayBaseUrl = NULL, relayBlobId = NULL, relayCapability = NULL, relayKeyBase64 = NULL, relayNonceBase64 = NULL, relayEncryptedSizeBytes = NULL, relayStatus = NULL, type = 'text' WHERE id = ?";
            case 24:
                return "UPDATE messages SET delivered = 1, sendFailed = 0 WHERE id = ?";
            case 25:
                return "UPDATE messages SET delivered = 1, read = 1, sendFailed = 0 WHERE id = ?";
            case 26:
                return "UPDATE messages SET sendFailed = 1 WHERE id = ?";
            case 27:
                return "UPDATE messages SET sendFailed = 0 WHERE id = ?";
            case 28:
                // Only incoming unread messages of that chat change; each gains read = 1 and
                // readReceiptPending = 1, which the default case later clears one message id at a
                // time.
                return "UPDATE messages SET read = 1, readReceiptPending = 1 WHERE chatUserId = ? AND isOutgoing = 0 AND read = 0";
            default:
                return "UPDATE messages SET readReceiptPending = 0 WHERE id = ?";
        }
    }
}
