/*
 * Streams the assistant's reply to one query into the owner's draft state. Any failure in the
 * stream sets the error state to its message, or to a fixed fallback text, and clears the draft.
 * The sending flag is set to false whether the stream succeeds or fails.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

class AssistantReplyJob(private val owner: ChatViewModel3, private val query: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val draftHolder = owner.draftState
    val typingHolder = owner.sendingState
    val errorHolder = owner.errorState
    val assembled = StringBuilder()
    runCatching {
        owner.getSession().streamAssistantReply(query)
            .collect { chunk ->
                assembled.append(chunk)
                // Publishes the full text so far, not just the new chunk: chunks "Hel" then "lo"
                // give drafts "Hel" then "Hello".
                draftHolder.value = DraftMessage(
                    id = ASSISTANT_DRAFT_ID,
                    text = assembled.toString(),
                )
            }
    }.onFailure { error ->
        errorHolder.value = error.message
            ?: "Не удалось получить ответ от ассистента"
        draftHolder.value = null
    }
    typingHolder.value = false
}
}

/** The id the assistant's reply draft carries while it streams in. */
const val ASSISTANT_DRAFT_ID = "assistant-draft"

/** The assistant's reply as far as it has arrived. */
data class DraftMessage(@JvmField val id: String, @JvmField val text: String)
