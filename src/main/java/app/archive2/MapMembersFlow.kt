/*
 * Adapts a downstream collector of ChatMessage lists so it accepts MessageEntity lists: each
 * emitted list is converted element by element through the repository's toModel and forwarded in
 * the same order.
 */
package app.archive2

import app.archive.MessageEntity
import app.model.ChatMessage
import kotlinx.coroutines.flow.FlowCollector

class MapMembersFlow(
    private val collector: FlowCollector<List<ChatMessage>>,
    private val syncService: ChatRepository,
    private val mode: Int,
) : FlowCollector<List<MessageEntity>> {
    override suspend fun emit(value: List<MessageEntity>) {
        when (mode) {
            0 -> collector.emit(value.map { syncService.toModel(it) })
            else -> collector.emit(value.map { syncService.toModel(it) })
        }
    }
}
