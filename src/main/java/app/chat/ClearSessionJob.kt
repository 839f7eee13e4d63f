/*
 * Deletes one message through the owner's chat repository and runs as a suspend lambda over a
 * coroutine scope. If the delete throws, the error text goes to errorState and the job returns
 * without touching any other state.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model.ChatMessage

class ClearSessionJob(
    private val owner: ChatViewModel2,
    private val session: ChatMessage,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(completion: Continuation<*>?, session: ChatMessage, owner: ChatViewModel2) : this(owner, session)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
            val sessionId = session.id
            try {
                owner.requireChatRepository().deleteMessage(sessionId)
            } catch (t: Throwable) {
                owner.errorState.value = t.message ?: "Не удалось удалить сообщение"
                return
            }
            // Only reached after a successful delete: a selection or edit that still points at the
            // deleted id is cleared so the screen keeps no stale reference, and errorState is
            // reset last.
            if (owner.selectedMessage.value?.id == sessionId) owner.selectedMessage.value = null
            if (owner.editing.value?.id == sessionId) owner.editing.value = null
            owner.errorState.value = null
    }
}
