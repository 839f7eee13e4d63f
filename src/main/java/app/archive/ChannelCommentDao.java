package app.archive;

import androidx.room.CoroutinesRoom;

import app.secure.RoomStatementFactory;

import com.peltatix.app.data.local.AppDatabase_Impl;

import androidx.room.RoomSQLiteQuery;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Channel comment access over AppDatabase_Impl: the database the insert adapter of the channel_comments table and its deletes (one channel's, all).
 */
public final class ChannelCommentDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteChannelStatement;
    public final Object clearStatement;

    public ChannelCommentDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RoomStatementFactory(database, 11);
        this.deleteChannelStatement = new SqlStatementQuery(database, 0);
        this.clearStatement = new SqlStatementQuery(database, 1);
    }

    // Writes the row in one transaction through DatabaseCallable kind 7.
    public Object upsert(ChannelCommentEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(7, this, entity), continuation);
    }

    // Deletes every comment row of one channel.
    public Object purgeCommentsOlderThan(long channelId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new RowDeleteTask(this, 1, channelId), continuation);
    }

    // How many comments each post of one channel has (postId, count).
    public Flow<List<ChannelCommentCount>> observeCommentCounts(long channelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT postId, COUNT(*) FROM channel_comments WHERE channelId = ? GROUP BY postId", 1);
        query.bindLong(1, channelId);
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.database, false, new String[]{"channel_comments"}, new ChannelCommentQuery(this, query, 1));
    }
}
