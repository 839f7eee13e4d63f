/*
 * Marks a direct, group or channel chat as read from a notification action, running the repository
 * call on the IO dispatcher. MarkChatReadCoroutine holds the arguments so the receiver can launch
 * the work as a suspend function of a CoroutineScope, which it ignores and passes straight to
 * markChatRead.
 */
package app.notification

import android.util.Log
import app.archive2.ChatRepository
import com.peltatix.app.notification.NotificationActionReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun markChatRead(receiver: NotificationActionReceiver, chatType: String, repository: ChatRepository, chatId: Long) {
    try {
        // Any other chatType matches no branch, so nothing is marked and no error is raised.
        when (chatType) {
            "direct" -> {
                withContext(Dispatchers.IO) {
                    repository.markDirectChatRead(chatId)
                }
            }
            "group" -> {
                withContext(Dispatchers.IO) {
                    repository.markGroupChatRead(chatId)
                }
            }
            "channel" -> {
                withContext(Dispatchers.IO) {
                    repository.markChannelChatRead(chatId)
                }
            }
        }
    } catch (e: Throwable) {
        // A failure from any repository call is only logged under the receiver's tag and not
        // rethrown, so the caller always sees a normal return.
        Log.w("NotificationActionReceiver", "Не удалось отметить чат прочитанным из уведомления", e)
    }
}

/** The launchable form of [markChatRead] that NotificationActionReceiver starts. */
internal class MarkChatReadCoroutine(
    private val receiver: NotificationActionReceiver,
    private val chatType: String,
    private val repository: ChatRepository,
    private val chatId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = markChatRead(receiver, chatType, repository, chatId)
}
