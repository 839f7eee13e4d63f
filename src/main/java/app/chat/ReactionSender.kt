package app.chat

import app.model.Direct
import app.model.ChatTarget
import kotlinx.coroutines.CoroutineScope

internal class ReactionSender(
    val owner: ChatViewModel2,
    val channel: ChatTarget,
    val authorName: String,
    val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var thrown: Throwable? = null
        try {
            // Any ChatTarget that is not Direct fails this cast; that error is caught and reported
            // through replyToState like any other failure.
            owner.requireChatRepository().sendReaction((channel as Direct).peerUserId, authorName, text)
        } catch (e: Throwable) {
            thrown = e
        }
        if (thrown != null) {
            var reason = thrown.message
            if (reason == null) reason = "Не удалось поставить реакцию"
            owner.errorState.value = reason
        }
    }
}
