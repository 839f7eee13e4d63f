package app.archive2

import app.archive.ChatMessageEntity
import app.model.ChatModel
import kotlinx.coroutines.flow.FlowCollector

private class MapMembersFlow(
    private val mode: Int,
    private val collector: FlowCollector<List<ChatModel>>,
    private val syncService: ChatRepository,
) : FlowCollector<List<ChatMessageEntity>> {
    override suspend fun emit(value: List<ChatMessageEntity>) {
        // Both branches map the same way, so mode never changes the emitted list.
        when (mode) {
            0 -> collector.emit(value.map { syncService.toModel(it) })
            else -> collector.emit(value.map { syncService.toModel(it) })
        }
    }
}
