package app.chat

import app.model.ChatMessage
import kotlinx.coroutines.CoroutineScope

class ResendCodeAction(private val code: ChatMessage, private val repository: ChatViewModel2) {
    suspend operator fun CoroutineScope.invoke() {
        // Only failure is reported, through replyToState. Success leaves all state unchanged.
        runCatching { repository.chatRepository.resend(code) }
            .onFailure { e -> repository.replyToState.value = e.message ?: "Не удалось повторить отправку" }
    }
}
