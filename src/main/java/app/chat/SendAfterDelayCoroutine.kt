package app.chat

import app.model.Contact

suspend fun sendAfterDelayCoroutine(viewModel: ChatViewModel, contact: Contact) {
    viewModel.sendingState.value = true
    runCatching {
        // Only targetUserId is set here, to the contact's user id.
        viewModel.copyTo(
            targetUserId = contact.userId,
            targetGroupId = null,
            targetChannelId = null
        )
    }.onSuccess {
        // Success is posted to errorState as an OpenDirect event.
        viewModel.errorState.value = OpenDirect(contact.userId, contact.displayName())
    }.onFailure { throwable ->
        viewModel.errorState.value = ErrorMessage(throwable.message ?: "Не удалось отправить")
    }
    // Reset after either outcome.
    viewModel.sendingState.value = false
}
