/*
 * Sends a reply typed into a notification to a direct or group chat through the repository,
 * passing null as the third argument. No dispatcher switch is made, so the call runs in whatever
 * context launches it. SendReplyCoroutine bundles the arguments into a launchable suspend function
 * of a CoroutineScope.
 */
package app.notification

import android.util.Log
import app.archive2.ChatRepository
import com.peltatix.app.notification.NotificationActionReceiver
import kotlinx.coroutines.CoroutineScope

internal suspend fun sendReply(receiver: NotificationActionReceiver, chatType: String, repository: ChatRepository, chatId: Long, replyText: String) {
    try {
        // A "channel" or any other chatType matches no branch and sends nothing.
        when (chatType) {
            "direct" -> {
                repository.sendDirectReply(chatId, replyText, null)
            }
            "group" -> {
                repository.sendGroupReply(chatId, replyText, null)
            }
        }
    } catch (e: Throwable) {
        // Failures are logged and swallowed, so the caller never sees them.
        Log.w("NotificationActionReceiver", "Не удалось отправить ответ из уведомления", e)
    }
}

/** The launchable form of [sendReply] that NotificationActionReceiver starts. */
internal class SendReplyCoroutine(
    private val receiver: NotificationActionReceiver,
    private val chatType: String,
    private val repository: ChatRepository,
    private val chatId: Long,
    private val replyText: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendReply(receiver, chatType, repository, chatId, replyText)
}
