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
 * Channel reaction access over AppDatabase_Impl: the database the insert adapter of the channel_reactions table and its deletes (one user's reaction, a channel's, all).
 */
public final class ChannelReactionDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteStatement;
    public final Object deleteChannelStatement;
    public final Object clearStatement;

    public ChannelReactionDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RoomStatementFactory(database, 14);
        this.deleteStatement = new SqlStatementQuery(database, 6);
        this.deleteChannelStatement = new SqlStatementQuery(database, 7);
        this.clearStatement = new SqlStatementQuery(database, 8);
    }

    // Writes the row in one transaction through DatabaseCallable kind 10.
    public Object insert(ChannelReactionEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(10, this, entity), continuation);
    }

    // Deletes every reaction row of one channel.
    public Object purgeReactionsOlderThan(long channelId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new RowDeleteTask(this, 2, channelId), continuation);
    }

    // Deletes one user's reaction to one post.
    public Object deleteReaction(String postId, long userId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new ChannelUpdateCallable(0, userId, this, postId), continuation);
    }

    // Every reaction in one channel, again after each write to channel_reactions.
    public Flow<List<ChannelReactionEntity>> observeReactions(long channelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_reactions WHERE channelId = ?", 1);
        query.bindLong(1, channelId);
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.database, false, new String[]{"channel_reactions"}, new ReactionQueryCallable(this, query, 1));
    }

    // How many users gave each emoji to each post of one channel (postId, emoji, count).
    public Flow<List<ChannelReactionCount>> observeReactionCounts(long channelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT postId, emoji, COUNT(*) FROM channel_reactions WHERE channelId = ? GROUP BY postId, emoji", 1);
        query.bindLong(1, channelId);
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.database, false, new String[]{"channel_reactions"}, new ReactionQueryCallable(this, query, 0));
    }
}
