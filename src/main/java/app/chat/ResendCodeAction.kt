package app.chat

import app.model.ChatMessage
import kotlinx.coroutines.CoroutineScope

class ResendCodeAction(private val code: ChatMessage, private val repository: ChatViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only failure is reported, through replyToState. Success leaves all state unchanged.
        runCatching { repository.requireChatRepository().resend(code) }
            .onFailure { e -> repository.errorState.value = e.message ?: "Не удалось повторить отправку" }
    }
}
