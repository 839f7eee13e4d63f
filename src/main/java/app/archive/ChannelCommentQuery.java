/*
 * Runs a prepared Room statement against the app database and turns every cursor row into either a
 * ChannelCommentEntity list or a ChannelCommentCount list, chosen by resultKind. The Callable form
 * lets the caller run the read wherever it schedules call(). The cursor is closed in each branch
 * even when reading throws, and the statement goes back to Room's pool when the object is
 * finalized.
 */
package app.archive;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Reads channel comments (kind 0) or per-post comment counts (any other kind). */
public final class ChannelCommentQuery implements Callable {
    /**
     * 0 selects the comment-row mapping; every other value, negatives included, selects the count
     * mapping.
     */
    public final int resultKind;
    public final ChannelCommentDao database;
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() {
        Cursor queryWith;
        ArrayList fallback;
        switch (this.resultKind) {
            case 0:
                // The DAO's database is cast to the concrete AppDatabase_Impl, so a DAO built on
                // any other database type fails here with a ClassCastException.
                queryWith = DBUtil.query((AppDatabase_Impl) this.database.database, this.statement, false, null);
                try {
                    // Columns are located by name, so the SELECT may list them in any order, but a
                    // missing one throws before any row is read.
                    int distinctIdsColumn = CursorUtil.getColumnIndexOrThrow(queryWith, "id");
                    int sentAtColumn = CursorUtil.getColumnIndexOrThrow(queryWith, "channelId");
                    int replyToIdColumn = CursorUtil.getColumnIndexOrThrow(queryWith, "postId");
                    int messageIdColumn = CursorUtil.getColumnIndexOrThrow(queryWith, "authorUserId");
                    int observedColumn = CursorUtil.getColumnIndexOrThrow(queryWith, "authorName");
                    int chatUserIdColumn = CursorUtil.getColumnIndexOrThrow(queryWith, "text");
                    int rowIdColumn = CursorUtil.getColumnIndexOrThrow(queryWith, "createdAt");
                    int plaintextColumn = CursorUtil.getColumnIndexOrThrow(queryWith, "isMine");
                    fallback = new ArrayList<ChannelCommentEntity>(queryWith.getCount());
                    while (queryWith.moveToNext()) {
                        // A NULL in id, postId, authorName or text reaches the entity constructor
                        // and throws, which ends the whole read.
                        String str = queryWith.getString(distinctIdsColumn);
                        long sentAtColumnValue = queryWith.getLong(sentAtColumn);
                        String str1 = queryWith.getString(replyToIdColumn);
                        long messageIdColumnValue = queryWith.getLong(messageIdColumn);
                        String str2 = queryWith.getString(observedColumn);
                        String str3 = queryWith.getString(chatUserIdColumn);
                        long rowIdColumnValue = queryWith.getLong(rowIdColumn);
                        boolean plaintextColumnValue = queryWith.getInt(plaintextColumn) != 0;
                        fallback.add(new ChannelCommentEntity(str, sentAtColumnValue, str1, messageIdColumnValue, str2, str3, rowIdColumnValue, plaintextColumnValue));
                    }
                } finally {
                    queryWith.close();
                }
                break;
            default:
                queryWith = DBUtil.query((AppDatabase_Impl) this.database.database, this.statement, false, null);
                try {
                    fallback = new ArrayList<ChannelCommentCount>(queryWith.getCount());
                    while (queryWith.moveToNext()) {
                        // Columns are taken by position here, so the statement must select the
                        // post id first and the count second.
                        String str = queryWith.getString(0);
                        int n = queryWith.getInt(1);
                        fallback.add(new ChannelCommentCount(str, n));
                    }
                } finally {
                    queryWith.close();
                }
                break;
        }
        // An empty result gives an empty list, never null.
        return fallback;
    }

    @Override
    public final void finalize() {
        switch (this.resultKind) {
            case 0:
                this.statement.release();
                break;
            default:
                this.statement.release();
                break;
        }
    }

    public ChannelCommentQuery(ChannelCommentDao channelCommentDao, RoomSQLiteQuery roomSqlQuery, int resultKind) {
        this.resultKind = resultKind;
        this.database = channelCommentDao;
        this.statement = roomSqlQuery;
    }
}
