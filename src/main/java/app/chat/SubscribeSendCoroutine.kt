/*
 * Copies into the given channel via copyTo, keeping sendingState true during the call and posting
 * either an OpenChannel or an ErrorMessage to errorState.
 */
package app.chat

import app.model.ChannelSummary

suspend fun subscribeSendCoroutine(viewModel: ChatViewModel, channel: ChannelSummary) {
    viewModel.sendingState.value = true
    runCatching {
        viewModel.copyTo(
            targetUserId = null,
            targetGroupId = null,
            targetChannelId = channel.id
        )
    }.onSuccess {
        // Success is also posted to errorState, as an OpenChannel event.
        viewModel.errorState.value = OpenChannel(channel.id, channel.name)
    }.onFailure { throwable ->
        viewModel.errorState.value = ErrorMessage(throwable.message ?: "Не удалось отправить")
    }
    // Reached after both outcomes, since runCatching catches whatever copyTo throws.
    viewModel.sendingState.value = false
}
