/*
 * Sends a location message through the chat repository to the view model's direct, group or
 * channel target. On success it clears the error, editing and selection state; on failure it sets
 * the error text instead.
 */
package app.chat

import app.model.Channel
import app.model.ChatMessage
import app.model.Direct
import app.model.Group

suspend fun sendLocation(
    viewModel: ChatViewModel2,
    clientId: String,
    message: ChatMessage
) {
    try {
        when (val target = viewModel.chatTarget) {
            is Direct -> viewModel.requireChatRepository().sendDirect(
                peerUserId = target.peerUserId,
                clientId = clientId,
                message = message
            )

            is Group -> viewModel.requireChatRepository().sendToGroup(
                groupId = target.groupId,
                clientId = clientId,
                message = message
            )

            is Channel -> viewModel.requireChatRepository().sendToChannel(
                channelId = target.channelId,
                clientId = clientId,
                message = message
            )
        }
        // This runs only after the send returns, so a failed send leaves the editing and selection
        // state in place.
        viewModel.errorState.value = null
        viewModel.editing.value = null
        viewModel.selectedMessage.value = null
    } catch (error: Throwable) {
        viewModel.errorState.value = error.message
            ?: "Не удалось отправить геолокацию"
    }
}
