/*
 * Edits an existing message when one is given; otherwise it sends the text as a new message to the
 * owner's current chat target. On failure it writes an error text into the owner's errorState.
 */
package app.chat

import app.model.Channel
import app.model.ChatMessage
import app.model.Direct
import app.model.Group

internal class UpdateMessageSuspend(
    private val message: ChatMessage?,
    private val owner: ChatViewModel2,
    private val text: String,
    private val replyTo: ChatMessage?
) {
    suspend fun update() {
        val result = runCatching {
            val message = message
            if (message != null) {
                owner.requireChatRepository()
                    .editMessage(message.id, text)
            } else {
                // Direct, group and channel targets each use their own send call with the same
                // text and reply.
                when (val target = owner.chatTarget) {
                    is Direct -> owner.requireChatRepository().sendDirectMessage(
                        to = target.peerUserId,
                        text = text,
                        replyTo = replyTo
                    )
                    is Group -> owner.requireChatRepository().sendGroupMessage(
                        groupId = target.groupId,
                        text = text,
                        replyTo = replyTo
                    )
                    is Channel -> owner.requireChatRepository().sendChannelMessage(
                        channelId = target.channelId,
                        text = text,
                        replyTo = replyTo
                    )
                }
            }
        }
        // The exception's own message comes first. When it has none, the fallback text depends on
        // whether this was an edit or a send. A success leaves errorState as it is.
        result.onFailure {
            val message = message
            owner
                .errorState
                .value = it.message ?: if (message != null) "Не удалось изменить сообщение" else "Не удалось отправить сообщение"
        }
    }
}
