/*
 * Gives coroutine-based access to the messages table. Each read binds its arguments into a pooled
 * RoomSQLiteQuery and runs a ChatMessageQuery through CoroutinesRoom.execute with the transaction
 * flag false. Each write hands a small callable to CoroutinesRoom.execute with the flag true, so
 * it runs inside a transaction. The insert adapters and shared statements are built once in the
 * constructor against one AppDatabase_Impl and kept in final fields. observeUnreadCounts instead
 * returns a Flow that re-runs its query whenever the messages table changes.
 */
package app.archive;

import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

import java.util.List;
import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import app.secure.RoomStatementFactory;
import com.peltatix.app.data.local.AppDatabase_Impl;

public final class MessageDao {
    public final AppDatabase_Impl database;
    public final RoomStatementFactory insertAdapter;
    public final RoomStatementFactory upsertAdapter;
    public final SqlStatementQuery deleteMessageStatement;
    public final SqlStatementQuery deleteReactionStatement;
    public final SqlStatementQuery deleteSessionStatement;
    public final SqlStatementQuery deleteStatusStatement;
    public final SqlStatementQuery updateStatusSeenStatement;
    public final SqlStatementQuery expireStatusStatement;
    /**
     * SqlStatementSource kind 0 is the update that sets archiveSequence and archiveState and
     * resets sendFailed to 0 for one message id.
     */
    public final SqlStatementSource updateMessageArchiveStatement;
    public final SqlStatementQuery clearMessagesStatement;
    public final SqlStatementQuery clearChatStatement;
    public final SqlStatementQuery clearReactionsStatement;
    public final SqlStatementQuery clearStatusesStatement;
    public final SqlStatementQuery clearSessionStatement;
    public final SqlStatementQuery clearOutboxStatement;
    public final SqlStatementQuery clearArchiveStatement;
    public final SqlStatementQuery clearKeysStatement;

    public MessageDao(AppDatabase_Impl database) {
        this.database = database;
        // Each number is a kind that selects the SQL of its own class. RoomStatementFactory,
        // SqlStatementQuery and SqlStatementSource number their kinds separately, so
        // RoomStatementFactory 18 and SqlStatementQuery 18 are unrelated.
        this.insertAdapter = new RoomStatementFactory(database, 18);
        this.upsertAdapter = new RoomStatementFactory(database, 19);
        this.deleteMessageStatement = new SqlStatementQuery(database, 24);
        this.deleteReactionStatement = new SqlStatementQuery(database, 25);
        this.deleteSessionStatement = new SqlStatementQuery(database, 26);
        this.deleteStatusStatement = new SqlStatementQuery(database, 27);
        this.updateStatusSeenStatement = new SqlStatementQuery(database, 28);
        this.expireStatusStatement = new SqlStatementQuery(database, 29);
        // SharedSQLiteStatement compiles its SQL when first acquired and then reuses it, so
        // building these fields runs no SQL yet.
        this.updateMessageArchiveStatement = new SqlStatementSource(database, 0);
        this.clearMessagesStatement = new SqlStatementQuery(database, 16);
        this.clearChatStatement = new SqlStatementQuery(database, 17);
        this.clearReactionsStatement = new SqlStatementQuery(database, 18);
        this.clearStatusesStatement = new SqlStatementQuery(database, 19);
        this.clearSessionStatement = new SqlStatementQuery(database, 20);
        this.clearOutboxStatement = new SqlStatementQuery(database, 21);
        this.clearArchiveStatement = new SqlStatementQuery(database, 22);
        this.clearKeysStatement = new SqlStatementQuery(database, 23);
    }

    public final Object updateArchiveStateInTransaction(long id, Continuation<? super Unit> continuation) {
        // The true flag makes Room wrap the callable in a transaction. The update itself is chosen
        // by LongUpdateCallable kind 1.
        return CoroutinesRoom.execute(this.database, true, new LongUpdateCallable(this, id, 1), continuation);
    }

    public final Object findMessageById(String messageId, Continuation<? super MessageEntity> continuation) {
        // acquire borrows a query from Room's pool and takes the number of ? placeholders, here 1.
        // LIMIT 1 stops at the first row with this id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE id = ? LIMIT 1", 1);
        query.bindString(1, messageId);
        // Reads pass false for the transaction flag and a fresh CancellationSignal, so cancelling
        // the calling coroutine can also cancel the running query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ChatMessageQuery(this, query, 8), continuation);
    }

    public final Object findMessagesByChat(long chatUserId, Continuation<? super List<MessageEntity>> continuation) {
        // Ascending timestamp gives oldest first. The (chatUserId, timestamp) index from
        // ChatSchemaMigration kind 9 fits this filter and order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE chatUserId = ? ORDER BY timestamp ASC", 1);
        query.bindLong(1, chatUserId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ChatMessageQuery(this, query, 7), continuation);
    }

    public final Object insertMessageInTransaction(MessageEntity messageEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertCallable(this, messageEntity, 0), continuation);
    }

    public final Object findMediaFileNames(long chatUserId, Continuation<? super List<String>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT mediaFileName FROM messages WHERE chatUserId = ? AND mediaFileName IS NOT NULL", 1);
        query.bindLong(1, chatUserId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ChatMessageQuery(this, query, 5), continuation);
    }

    // Every message, grouped by chat and oldest first within a chat.
    public final Object getAllOrderedByChatAndTimestamp(Continuation<? super List<MessageEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages ORDER BY chatUserId ASC, timestamp ASC", 0);
        // ChatMessageQuery kind 7 is the same row mapping that findMessagesByChat uses. This query
        // binds nothing, hence 0 in acquire.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ChatMessageQuery(this, query, 7), continuation);
    }

    // The media file names of every channel chat; channel chats are keyed -(1000000000000 + channelId).
    public final Object getAllFileNames(Continuation<? super List<String>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT mediaFileName FROM messages WHERE chatUserId <= ? AND mediaFileName IS NOT NULL", 1);
        // Binding -1000000000000 matches every chat keyed for a channel. Channel 0 maps to
        // -1000000000000 and channel 42 to -1000000000042, both at or below the bound, while any
        // chatUserId above it, such as a positive one, is left out.
        query.bindLong(1, -1000000000000L);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ChatMessageQuery(this, query, 5), continuation);
    }

    // The media file names of one channel's chat.
    public final Object getMediaFileNamesForChannel(long channelId, Continuation<? super List<String>> continuation) {
        // Example: channelId 7 becomes chatUserId -1000000000007. That key goes to
        // findMediaFileNames, so a channel uses the same query and mapping as any other chat.
        return findMediaFileNames(-(1000000000000L + channelId), continuation);
    }

    // Sets archiveState of one message (PENDING, FAILED ...).
    public final Object updateStatus(String messageId, String status, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new TwoStringUpdateCallable(this, status, messageId, 0), continuation);
    }

    // Marks one message ARCHIVED under the given archive sequence.
    public final Object setArchive(String messageId, long sequence, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ChannelUpdateCallable(this, sequence, messageId), continuation);
    }

    // How many messages of one chat are newer than the given time.
    public final Object countSince(long chatUserId, long timestamp, Continuation<? super Integer> continuation) {
        // timestamp > ? is strict, so a message stamped exactly at the given time is not counted.
        // COUNT(*) yields a row with 0, not an empty result, when nothing matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM messages WHERE chatUserId = ? AND timestamp > ?", 2);
        query.bindLong(1, chatUserId);
        query.bindLong(2, timestamp);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ChatMessageQuery(this, query, 6), continuation);
    }

    // Sets relayStatus of one message ("downloading", "failed" ...).
    public final Object setFileDownloadState(String messageId, String state, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new TwoStringUpdateCallable(this, state, messageId, 1), continuation);
    }

    // Records the downloaded file of one message and marks its relayStatus "downloaded".
    public final Object markFileDownloaded(String fileName, String ivBase64, String messageId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new MarkDownloadedCallable(this, fileName, ivBase64, messageId), continuation);
    }

    // Marks one outgoing message delivered (its ack came).
    public final Object markDelivered(String messageId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new StringUpdateCallable(this, messageId, 0), continuation);
    }

    // Marks one outgoing message delivered and read (its read receipt came).
    public final Object markRead(String messageId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new StringUpdateCallable(this, messageId, 1), continuation);
    }

    // Sets (kind 2) or clears (kind 3) sendFailed of one message.
    public final Object setSendFailed(String messageId, boolean failed, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new StringUpdateCallable(this, messageId, failed ? 2 : 3), continuation);
    }

    // Empties one message for everyone: its text and file go, the row stays marked deleted.
    public final Object markDeleted(String messageId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new StringUpdateCallable(this, messageId, 6), continuation);
    }

    // Replaces the text of one message (an edit): local ciphertext, nonce, type and edit time.
    public final Object editMessage(String ciphertext, String nonce, String type, long editedAt, String messageId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new UpdateFileCallable(this, ciphertext, nonce, type, editedAt, messageId), continuation);
    }

    public final Flow<List<ChatUnreadCount>> observeUnreadCounts() {
        // Only incoming (isOutgoing = 0) and unread (read = 0) rows are counted, giving one row
        // per chat. A chat with no such message has no row at all rather than a count of 0. The
        // table list given to createFlow makes Room re-emit after any change to messages.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"messages"}, new ChatMessageQuery(this, RoomSQLiteQuery.acquire("SELECT chatUserId, COUNT(*) as count FROM messages WHERE isOutgoing = 0 AND read = 0 GROUP BY chatUserId", 0), 3));
    }
}
