package app.chat

import app.model.Direct
import app.model.ChatRef
import kotlinx.coroutines.CoroutineScope

internal class ReactionSender(
    val owner: ChatViewModel2,
    val channel: ChatRef,
    val authorName: String,
    val text: String
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        var thrown: Throwable? = null
        try {
            // Any ChatRef that is not Direct fails this cast; that error is caught and reported
            // through replyToState like any other failure.
            owner.getChatRepository().sendReaction(chatRefFor = (channel as Direct).peerUserId, authorName = authorName, text = text)
        } catch (e: Throwable) {
            thrown = e
        }
        if (thrown != null) {
            var reason = thrown.message
            if (reason == null) reason = "Не удалось поставить реакцию"
            owner.replyToState.value = reason
        }
    }
}
