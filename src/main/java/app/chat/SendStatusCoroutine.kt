package app.chat

import app.model.GroupSummary

suspend fun sendStatusCoroutine(viewModel: ChatViewModel, group: GroupSummary) {
    viewModel.sendingFlow.value = true
    runCatching {
        // Only quoteId is set here, to the group id.
        viewModel.forwardMessages(
            draft = null,
            quoteId = group.id,
            anchor = null
        )
    }.onSuccess {
        // Success is posted to errorFlow as an OpenGroup event.
        viewModel.errorFlow.value = OpenGroup(group.id, group.name)
    }.onFailure { throwable ->
        viewModel.errorFlow.value = ErrorMessage(throwable.message ?: "Не удалось отправить")
    }
    // Reset after either outcome.
    viewModel.sendingFlow.value = false
}
