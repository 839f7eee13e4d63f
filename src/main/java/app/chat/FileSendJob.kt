/*
 * Sends a file to the view model's current chat target and reports the outcome twice: through
 * errorState and through a boolean callback. The target type picks the kind string and the id pair
 * passed to sendMedia.
 */
package app.chat

import app.archive.ActionLambda
import app.model.Channel
import app.model.Direct
import app.model.Group

class FileSendJob(
    private val viewModel: ChatViewModel2,
    private val data: ByteArray,
    private val fileName: String,
    private val caption: String,
    private val callback: ActionLambda,
) {
    suspend fun send() {
        val result = runCatching {
            // Any exception, including the one from an unmatched target type, is caught by
            // runCatching and takes the failure path. A group with id 42 gets -42 as its second
            // id. A channel with id 5 gets -1_000_000_000_005.
            when (val target = viewModel.chatTarget) {
                is Direct -> viewModel.requireChatRepository().sendMedia(
                    "DIRECT", target.peerUserId, target.peerUserId,
                    data, fileName, caption,
                )
                is Group -> viewModel.requireChatRepository().sendMedia(
                    "GROUP", target.groupId, -target.groupId,
                    data, fileName, caption, target.groupId.toString(),
                )
                // Channel ids are mapped into their own negative range
                is Channel -> viewModel.requireChatRepository().sendMedia(
                    "CHANNEL", target.channelId, -(1_000_000_000_000L + target.channelId),
                    data, fileName, caption, null, target.channelId.toString(),
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Success clears errorState before the callback reports true.
        result.onSuccess {
            viewModel.errorState.value = null
            callback.invoke(true)
        }
        // A null exception message falls back to a fixed text, so errorState is never set to null
        // on failure.
        result.onFailure { e ->
            viewModel.errorState.value = e.message ?: "Не удалось отправить файл"
            callback.invoke(false)
        }
    }
}
