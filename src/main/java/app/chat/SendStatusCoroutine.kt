package app.chat

import app.model.GroupSummary

suspend fun sendStatusCoroutine(viewModel: ChatViewModel, group: GroupSummary) {
    viewModel.sendingState.value = true
    runCatching {
        // Only targetGroupId is set here, to the group id.
        viewModel.copyTo(
            targetUserId = null,
            targetGroupId = group.id,
            targetChannelId = null
        )
    }.onSuccess {
        // Success is posted to errorState as an OpenGroup event.
        viewModel.errorState.value = OpenGroup(group.id, group.name)
    }.onFailure { throwable ->
        viewModel.errorState.value = ErrorMessage(throwable.message ?: "Не удалось отправить")
    }
    // Reset after either outcome.
    viewModel.sendingState.value = false
}
