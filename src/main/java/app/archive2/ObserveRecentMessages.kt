/*
 * Streams one chat's most recent messages to a collector, emitting again whenever Room sees the
 * messages table change.
 */
package app.archive2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.archive.ChatMessageQuery
import app.archive.MessageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun ChatRepository.observeRecentMessages(
    collector: FlowCollector<List<MessageEntity>>, limit: Int, chatUserId: Long,
) {
    // The inner query keeps the newest limit rows and the outer one turns them oldest-first; with
    // limit 50 and 200 messages, messages 151 to 200 come out in ascending time.
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM (SELECT * FROM messages WHERE chatUserId = ? ORDER BY timestamp DESC LIMIT ?) ORDER BY timestamp ASC",
        2,
    )
    query.bindLong(1, chatUserId)
    query.bindLong(2, limit.toLong())
    // emitAll keeps suspending for as long as the Room flow runs.
    collector.emitAll(
        CoroutinesRoom.createFlow(
            messageDao.database,
            false,
            arrayOf("messages"),
            ChatMessageQuery(
                messageDao,
                query,
                1,
            ),
        ) as Flow<List<MessageEntity>>,
    )
}
