package app.archive;

import android.database.Cursor;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Kind 0 reads its columns by position (0, 1, 2). Every other kind looks columns up by name.
 */
public final class ListQueryCallable implements Callable {
    public final int kind;
    public final ChannelSelector owner;
    public final D2.y_2 query;

    public ListQueryCallable(ChannelSelector channelSelector, D2.y_2 sqlQuery, int kind) {
        this.kind = kind;
        this.owner = channelSelector;
        this.query = sqlQuery;
    }

    /**
     * Both branches call query.e(), and call() never does. The query is therefore released only
     * when this object is finalized, and it stays usable across repeated calls.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.query.e();
                return;
            default:
                this.query.e();
                return;
        }
    }

    @Override
    public final Object call() {
        ArrayList arrayList;
        switch (this.kind) {
            case 0:
                Cursor countCursor = m6.a_2.x0((AppDatabase_Impl) this.owner.channel, this.query);
                try {
                    // The list is presized to the row count. The cursor is closed in finally even
                    // when a read throws.
                    arrayList = new ArrayList(countCursor.getCount());
                    while (countCursor.moveToNext()) {
                        String messageId = countCursor.getString(0);
                        String emoji = countCursor.getString(1);
                        int count = countCursor.getInt(2);
                        // The constructor takes count first, while the columns come in the order
                        // message id, emoji, count.
                        arrayList.add(new MessageReactionCount(count, messageId, emoji));
                    }
                } finally {
                    countCursor.close();
                }
                return arrayList;
            default:
                Cursor reactionCursor = m6.a_2.x0((AppDatabase_Impl) this.owner.channel, this.query);
                try {
                    int messageIdIndex = e7.d_2.s(reactionCursor, "messageId");
                    int chatUserIdIndex = e7.d_2.s(reactionCursor, "chatUserId");
                    int userIdIndex = e7.d_2.s(reactionCursor, "userId");
                    int emojiIndex = e7.d_2.s(reactionCursor, "emoji");
                    int updatedAtIndex = e7.d_2.s(reactionCursor, "updatedAt");
                    arrayList = new ArrayList(reactionCursor.getCount());
                    while (reactionCursor.moveToNext()) {
                        arrayList.add(new MessageReactionEntity(reactionCursor.getLong(chatUserIdIndex), reactionCursor.getLong(userIdIndex), reactionCursor.getLong(updatedAtIndex), reactionCursor.getString(messageIdIndex), reactionCursor.getString(emojiIndex)));
                    }
                } finally {
                    reactionCursor.close();
                }
                return arrayList;
        }
    }
}
