package app.chat

import app.model.ChatMessage

private suspend fun sendLocation(
    viewModel: ChatViewModel2,
    clientId: String,
    message: ChatMessage
) {
    try {
        // Each target kind uses its own repository call, and the same clientId is passed to every
        // kind.
        when (val target = viewModel.chatTarget) {
            is ChatTarget.Direct -> viewModel.chatRepository.sendDirect(
                peerUserId = target.peerUserId,
                clientId = clientId,
                message = message
            )

            is ChatTarget.Group -> viewModel.chatRepository.sendToGroup(
                groupId = target.groupId,
                clientId = clientId,
                message = message
            )

            is ChatTarget.Channel -> viewModel.chatRepository.sendToChannel(
                channelId = target.channelId,
                clientId = clientId,
                message = message
            )
        }
        // Reply, draft and selection are cleared only after the send returned without throwing.
        viewModel.replyToState.value = null
        viewModel.draftState.value = null
        viewModel.selectedMessageState.value = null
    } catch (error: Throwable) {
        viewModel.replyToState.value = error.message
            ?: "Не удалось отправить геолокацию"
    }
}
