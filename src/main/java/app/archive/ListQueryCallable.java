/*
 * Runs a Room query against the DAO's database and maps every row into a list, with kind choosing
 * the row type. Kind 0 reads three columns by position into MessageReactionCount objects; any
 * other kind looks up five columns by name and builds MessageReactionEntity objects. call() closes
 * its cursor but keeps the query, which is released only in finalize, so one instance can be
 * called more than once.
 */
package app.archive;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ListQueryCallable implements Callable {
    public final int kind;
    public final MessageReactionDao owner;
    public final RoomSQLiteQuery query;

    public ListQueryCallable(MessageReactionDao messageReactionDao, RoomSQLiteQuery sqlQuery, int kind) {
        this.kind = kind;
        this.owner = messageReactionDao;
        this.query = sqlQuery;
    }

    @Override
    public final void finalize() {
        // Both branches do the same thing, so the query is released at finalization whatever the
        // kind.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    @Override
    public final Object call() {
        ArrayList arrayList;
        switch (this.kind) {
            case 0:
                // Columns are read by position, so the query must select messageId, emoji and
                // count in that order. MessageReactionCount takes the count first.
                Cursor countCursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    arrayList = new ArrayList(countCursor.getCount());
                    while (countCursor.moveToNext()) {
                        String messageId = countCursor.getString(0);
                        String emoji = countCursor.getString(1);
                        int count = countCursor.getInt(2);
                        arrayList.add(new MessageReactionCount(count, messageId, emoji));
                    }
                } finally {
                    // Closing in finally frees the cursor even when a column read throws.
                    countCursor.close();
                }
                return arrayList;
            default:
                Cursor reactionCursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    // getColumnIndexOrThrow throws if the query lacks any of the five named
                    // columns, before any row is read.
                    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(reactionCursor, "messageId");
                    int chatUserIdIndex = CursorUtil.getColumnIndexOrThrow(reactionCursor, "chatUserId");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(reactionCursor, "userId");
                    int emojiIndex = CursorUtil.getColumnIndexOrThrow(reactionCursor, "emoji");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(reactionCursor, "updatedAt");
                    arrayList = new ArrayList(reactionCursor.getCount());
                    while (reactionCursor.moveToNext()) {
                        // The entity constructor takes the three longs before the two strings,
                        // which is not the order of the column lookups above.
                        arrayList.add(new MessageReactionEntity(reactionCursor.getLong(chatUserIdIndex), reactionCursor.getLong(userIdIndex), reactionCursor.getLong(updatedAtIndex), reactionCursor.getString(messageIdIndex), reactionCursor.getString(emojiIndex)));
                    }
                } finally {
                    reactionCursor.close();
                }
                return arrayList;
        }
    }
}
