package app.archive2

import app.archive.ChatMessageEntity
import app.archive.ChatMessageQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun ChatRepository.observeRecentMessages(
    collector: FlowCollector<List<ChatMessageEntity>>, limit: Int, chatUserId: Long,
) {
    // Inner query keeps the newest limit rows and the outer one reorders them oldest first: limit
    // 50 gives the latest 50, ascending.
    val query = D2.y_2.d(
        2,
        "SELECT * FROM (SELECT * FROM messages WHERE chatUserId = ? ORDER BY timestamp DESC LIMIT ?) ORDER BY timestamp ASC",
    )
    query.m(1, chatUserId)
    query.m(2, limit.toLong())
    // Re-emits whenever the messages table changes.
    collector.emitAll(
        messageDao.database.createFlow(
            arrayOf("messages"),
            ChatMessageQuery(
                messageDao = messageDao,
                query = query,
                1,
            ),
        ),
    )
}
