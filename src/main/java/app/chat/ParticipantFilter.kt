package app.chat

import app.model.ChannelSummary
import kotlinx.coroutines.flow.FlowCollector

// kind 0: the current channel, else: whether its owner is the current user
class ParticipantFilter(
    private val collector: FlowCollector<Any?>,
    private val viewModel: StatusViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * The expected type of value depends on kind, and a mismatch fails the cast.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Emits null when no channel in the list matches channelId.
            0 -> collector.emit((value as List<ChannelSummary>).find { it.id == viewModel.channelId })
            else -> collector.emit((value as ChannelSummary?)?.ownerId == viewModel.sessionId)
        }
    }
}
