/*
 * Sends a reply to the channel through the owner's chat repository, as a suspend block run in a
 * coroutine scope. Any failure is caught, and its message, or a fixed fallback text, is written to
 * errorState.
 */
package app.chat

import kotlin.coroutines.Continuation
import app.model.Channel
import kotlinx.coroutines.CoroutineScope

internal class ReplySender(
    val owner: ChatViewModel2,
    val channel: Channel,
    val authorName: String,
    val text: String
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(owner: ChatViewModel2, channel: Channel, authorName: String, text: String, completion: Continuation<*>?) : this(owner, channel, authorName, text)

    override suspend fun invoke(scope: CoroutineScope) {
        var thrown: Throwable? = null
        try {
            owner.requireChatRepository().sendReply(channel.channelId, authorName, text)
        } catch (e: Throwable) {
            thrown = e
        }
        if (thrown != null) {
            var reason = thrown.message
            // An exception with no message still reaches errorState, through this fixed text.
            if (reason == null) reason = "Не удалось поставить реакцию"
            owner.errorState.value = reason
        }
    }
}
