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
 * Message reaction access over AppDatabase_Impl: the database the insert adapter of the message_reactions table and its deletes (one user's reaction, a chat's, all).
 */
public final class MessageReactionDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteStatement;
    public final Object deleteChatStatement;
    public final Object clearStatement;

    public MessageReactionDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RoomStatementFactory(database, 20);
        this.deleteStatement = new SqlStatementSource(database, 1);
        this.deleteChatStatement = new SqlStatementSource(database, 2);
        this.clearStatement = new SqlStatementSource(database, 3);
    }

    // Writes the row in one transaction through DatabaseCallable kind 14.
    public Object insert(MessageReactionEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(14, this, entity), continuation);
    }

    // Deletes every reaction in one chat through RowDeleteTask's last kind.
    public Object deleteRow(long chatUserId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new RowDeleteTask(this, 4, chatUserId), continuation);
    }

    // Every reaction in one chat, again after each write to message_reactions.
    public Flow<List<MessageReactionEntity>> observeReactions(long chatUserId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_reactions WHERE chatUserId = ?", 1);
        query.bindLong(1, chatUserId);
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.database, false, new String[]{"message_reactions"}, new ListQueryCallable(this, query, 1));
    }

    // How many users gave each emoji to each message of one chat (messageId, emoji, count).
    public Flow<List<MessageReactionCount>> observeReactionCounts(long chatUserId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT messageId, emoji, COUNT(*) FROM message_reactions WHERE chatUserId = ? GROUP BY messageId, emoji", 1);
        query.bindLong(1, chatUserId);
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.database, false, new String[]{"message_reactions"}, new ListQueryCallable(this, query, 0));
    }
}
