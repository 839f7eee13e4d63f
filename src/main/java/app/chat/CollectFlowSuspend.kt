/*
 * Suspends until the repository's messages flow emits a list that ContainsNameLambda, built from
 * the request, accepts, and returns that list.
 */
package app.chat

import app.model.ChatMessage
import kotlinx.coroutines.flow.first

internal class CollectFlowSuspend(
    private val repository: ChatViewModel2,
    private val request: ChatMessage
) {
    suspend fun collect(): Any? {
        val result = repository.messages
            .first(ContainsNameLambda(request, null) as suspend (List<ChatMessage>) -> Boolean)
        return result
    }
}
