/*
 * Turns each emitted reaction list into a map of account's reactions from emoji by id. Kind 0 keys
 * the map by post id, and any other kind keys it by message id.
 */
package app.chat

import app.archive.ChannelReactionEntity
import app.archive.MessageReactionEntity
import kotlinx.coroutines.flow.FlowCollector

class RecordGroupFilter(
    private val downstream: FlowCollector<Map<Any, Any>>,
    private val account: Long?,
    private val kind: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val posts = (value as List<ChannelReactionEntity>)
                    .filter { it.userId == account }
                // associate keeps the last entry for each key, so if a post has two of this user's
                // reactions, only the later one in the list survives.
                downstream.emit(posts.associate { it.postId to it.emoji } as Map<Any, Any>)
            }
            else -> {
                val messages = (value as List<MessageReactionEntity>)
                    .filter { it.userId == account }
                downstream.emit(messages.associate { it.messageId to it.emoji } as Map<Any, Any>)
            }
        }
    }
}
