package app.chat

import app.model.GroupMember
import app.model.GroupSummary
import kotlinx.coroutines.flow.FlowCollector

// kind 0: the current group, 1: whether the user owns it, else: whether the user is owner or admin
class RoleFilter(
    private val collector: FlowCollector<Any?>,
    private val viewModel: ChatSessionViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Emits null when no group in the list matches groupId.
            0 -> collector.emit((value as List<GroupSummary>).find { it.id == viewModel.groupId })
            1 -> collector.emit((value as GroupSummary?)?.ownerId == viewModel.sessionId)
            else -> {
                val member = (value as List<GroupMember>).find { it.userId == viewModel.sessionId }
                // A user absent from the member list emits false; roles are compared as exact,
                // case-sensitive strings.
                collector.emit(member?.role == "OWNER" || member?.role == "ADMIN")
            }
        }
    }
}
