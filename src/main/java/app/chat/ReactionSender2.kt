package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model.ChatTarget
import app.model.Group

suspend fun reactionSender2(viewModel: ChatViewModel2, chatRef: ChatTarget, chatId: String, messageId: String) {
    // A chatRef that is not a Group throws at the cast and is reported as an error. A group's
    // chat id is its negated id.
    try { viewModel.requireChatRepository().sendReaction(-(chatRef as Group).groupId, chatId, messageId) } catch (t: Throwable) { viewModel.errorState.value = t.message ?: "Не удалось поставить реакцию" }
}

/** The form the chat screen launches for a group message's reaction. */
class ReactionSender2(
    private val viewModel: ChatViewModel2,
    private val chatRef: ChatTarget,
    private val messageId: String,
    private val emoji: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reactionSender2(viewModel, chatRef, messageId, emoji)
}
