/*
 * Supplies the SQL text for a Room SharedSQLiteStatement, chosen by kind: the message archive
 * update and deletes on message_reactions, session and statuses. Room compiles the text once and
 * reuses the statement for later calls.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SqlStatementSource extends SharedSQLiteStatement {
    // Selects which SQL statement this instance provides.
    public final int kind;

    public SqlStatementSource(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Placeholders bind in order: archive sequence, archive state, then message id.
                // sendFailed is cleared in the same update.
                return "UPDATE messages SET archiveSequence = ?, archiveState = ?, sendFailed = 0 WHERE id = ?";
            case 1:
                return "DELETE FROM message_reactions WHERE messageId = ? AND userId = ?";
            case 2:
                return "DELETE FROM message_reactions WHERE chatUserId = ?";
            case 3:
                return "DELETE FROM message_reactions";
            case 4:
                return "DELETE FROM session";
            case 5:
                return "UPDATE statuses SET seenAt = ? WHERE id = ?";
            case 6:
                // The <= also removes statuses whose expiresAt equals the given bound.
                return "DELETE FROM statuses WHERE expiresAt <= ?";
            case 7:
                return "DELETE FROM statuses WHERE id = ?";
            // Any kind other than 0 to 7 deletes every status row.
            default:
                return "DELETE FROM statuses";
        }
    }
}
