package app.chat

import kotlin.coroutines.Continuation
import app.model.ChatMessage
import kotlinx.coroutines.CoroutineScope

class ResendCodeAction(private val code: ChatMessage, private val repository: ChatViewModel2) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(completion: Continuation<*>?, code: ChatMessage, repository: ChatViewModel2) : this(code, repository)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only failure is reported, through replyToState. Success leaves all state unchanged.
        runCatching { repository.requireChatRepository().resend(code) }
            .onFailure { e -> repository.errorState.value = e.message ?: "Не удалось повторить отправку" }
    }
}
