/*
 * Clears the current chat's stored history on the IO dispatcher, choosing the repository call by
 * whether the target is a direct chat, group or channel. The callback runs only if clearing
 * finished without an exception. DelayActionCoroutine wraps this call so it can be launched as a
 * suspend function taking a CoroutineScope.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model.Channel
import app.model.Direct
import app.model.Group
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Очищает историю текущего чата в фоне и при успехе вызывает callback
suspend fun ChatViewModel2.delayAction(callback: () -> Unit) {
    // Any exception, including one from requireChatRepository, is caught here, so on failure the
    // callback is silently skipped.
    runCatching {
        val chatRepo = requireChatRepository()
        when (val t = chatTarget) {
            is Direct -> withContext(Dispatchers.IO) {
                chatRepo.clearDirectHistory(t.peerUserId)
            }
            is Group -> withContext(Dispatchers.IO) {
                chatRepo.clearGroupHistory(t.groupId)
            }
            is Channel -> withContext(Dispatchers.IO) {
                chatRepo.clearChannelHistory(t.channelId)
            }
        }
    }.onSuccess { callback() }
}

/** The form the chat screen launches to clear the history. */
class DelayActionCoroutine(
    private val viewModel: ChatViewModel2,
    private val callback: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.delayAction(callback)
}
