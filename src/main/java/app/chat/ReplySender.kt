package app.chat

import app.model.Channel
import kotlinx.coroutines.CoroutineScope

internal class ReplySender(
    val owner: ChatViewModel2,
    val channel: Channel,
    val authorName: String,
    val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var thrown: Throwable? = null
        try {
            owner.requireChatRepository().sendReply(chatRefFor = channel.channelId, authorName = authorName, text = text)
        } catch (e: Throwable) {
            thrown = e
        }
        // A failure is not rethrown; its message goes to replyToState, or the fixed text when the
        // message is null.
        if (thrown != null) {
            var reason = thrown.message
            if (reason == null) reason = "Не удалось поставить реакцию"
            owner.errorState.value = reason
        }
    }
}
