package app.chat

import app.model.ChannelSummary

suspend fun subscribeSendCoroutine(viewModel: ChatViewModel, channel: ChannelSummary) {
    viewModel.sendingFlow.value = true
    runCatching {
        viewModel.forwardMessages(
            draft = null,
            quoteId = null,
            anchor = channel.id
        )
    }.onSuccess {
        // Success is also posted to errorFlow, as an OpenChannel event.
        viewModel.errorFlow.value = OpenChannel(channel.id, channel.name)
    }.onFailure { throwable ->
        viewModel.errorFlow.value = ErrorMessage(throwable.message ?: "Не удалось отправить")
    }
    // Reset after success or failure alike, so sending never stays true.
    viewModel.sendingFlow.value = false
}
