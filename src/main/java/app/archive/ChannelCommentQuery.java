package app.archive;

import android.database.Cursor;

import app.chat.ui.AttachmentUi;
import app.db.ColumnIndexUtil;
import app.util.RoomSqlQuery;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Reads channel comments (kind 0) or per-post comment counts (any other kind). */
public final class ChannelCommentQuery implements Callable {
    /**
     * Kind 0 returns a list of ChannelCommentEntity. Any other kind returns a list of
     * ChannelCommentCount.
     */
    public final int resultKind;
    public final ChannelWriteDao database;
    public final RoomSqlQuery statement;

    @Override
    public final Object call() {
        Cursor queryWith;
        ArrayList fallback;
        switch (this.resultKind) {
            case 0:
                queryWith = AttachmentUi.queryWith((AppDatabase_Impl) this.database.db, this.statement);
                try {
                    // Columns are looked up by name, so the statement must select id, channelId,
                    // postId, authorUserId, authorName, text, createdAt and isMine. The local
                    // variable names do not match these columns.
                    int distinctIdsColumn = ColumnIndexUtil.getColumnIndexOrThrow(queryWith, "id");
                    int sentAtColumn = ColumnIndexUtil.getColumnIndexOrThrow(queryWith, "channelId");
                    int replyToIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(queryWith, "postId");
                    int messageIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(queryWith, "authorUserId");
                    int observedColumn = ColumnIndexUtil.getColumnIndexOrThrow(queryWith, "authorName");
                    int chatUserIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(queryWith, "text");
                    int rowIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(queryWith, "createdAt");
                    int plaintextColumn = ColumnIndexUtil.getColumnIndexOrThrow(queryWith, "isMine");
                    // The list is presized to the row count so it never grows while reading.
                    fallback = new ArrayList<ChannelCommentEntity>(queryWith.getCount());
                    while (queryWith.moveToNext()) {
                        String str = queryWith.getString(distinctIdsColumn);
                        long sentAtColumnValue = queryWith.getLong(sentAtColumn);
                        String str1 = queryWith.getString(replyToIdColumn);
                        long messageIdColumnValue = queryWith.getLong(messageIdColumn);
                        String str2 = queryWith.getString(observedColumn);
                        String str3 = queryWith.getString(chatUserIdColumn);
                        long rowIdColumnValue = queryWith.getLong(rowIdColumn);
                        // isMine is stored as an integer; any nonzero value reads as true.
                        boolean plaintextColumnValue = queryWith.getInt(plaintextColumn) != 0;
                        // Argument order matches the ChannelCommentEntity constructor: id,
                        // channelId, postId, authorUserId, authorName, text, createdAt, isMine.
                        fallback.add(new ChannelCommentEntity(str, sentAtColumnValue, str1, messageIdColumnValue, str2, str3, rowIdColumnValue, plaintextColumnValue));
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading a row throws.
                    queryWith.close();
                }
                break;
            default:
                queryWith = AttachmentUi.queryWith((AppDatabase_Impl) this.database.db, this.statement);
                try {
                    fallback = new ArrayList<ChannelCommentCount>(queryWith.getCount());
                    while (queryWith.moveToNext()) {
                        // Count rows are read by position, so the query must select the post id
                        // first and the count second.
                        String str = queryWith.getString(0);
                        int n = queryWith.getInt(1);
                        fallback.add(new ChannelCommentCount(str, n));
                    }
                } finally {
                    queryWith.close();
                }
                break;
        }
        return fallback;
    }

    /**
     * This class releases the statement only here, not at the end of call. Both kinds release it
     * the same way.
     */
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

    public ChannelCommentQuery(ChannelWriteDao channelWriteDao, RoomSqlQuery roomSqlQuery, int resultKind) {
        this.resultKind = resultKind;
        this.database = channelWriteDao;
        this.statement = roomSqlQuery;
    }
}
