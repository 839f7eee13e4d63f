package app.chat

import app.model.ChatTarget
import app.model.Group

suspend fun reactionSender2(viewModel: ChatViewModel2, chatRef: ChatTarget, chatId: String, messageId: String) {
    // A chatRef that is not a Group throws at the cast and is reported as an error.
    try { viewModel.requireChatRepository().sendReaction((chatRef as Group).groupId, chatId, messageId) } catch (t: Throwable) { viewModel.errorState.value = t.message ?: "Не удалось поставить реакцию" }
}
