package app.notification

import android.util.Log
import app.archive2.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun markChatRead(receiver: NotificationActionReceiver, chatType: String, repository: ChatRepository, chatId: Long) {
    // Failures are caught and logged, not rethrown, so the notification action finishes either
    // way.
    try {
        // Any other chatType does nothing. The repository call runs on the IO dispatcher.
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
        Log.w("NotificationActionReceiver", "Не удалось отметить чат прочитанным из уведомления", e)
    }
}
