package app.chat

import app.model.Contact

suspend fun sendAfterDelayCoroutine(viewModel: ChatViewModel, contact: Contact) {
    viewModel.sendingFlow.value = true
    runCatching {
        // Only draft is set here, to the contact's user id.
        viewModel.forwardMessages(
            draft = contact.userId,
            quoteId = null,
            anchor = null
        )
    }.onSuccess {
        // Success is posted to errorFlow as an OpenDirect event.
        viewModel.errorFlow.value = OpenDirect(contact.userId, contact.displayName())
    }.onFailure { throwable ->
        viewModel.errorFlow.value = ErrorMessage(throwable.message ?: "Не удалось отправить")
    }
    // Reset after either outcome.
    viewModel.sendingFlow.value = false
}
