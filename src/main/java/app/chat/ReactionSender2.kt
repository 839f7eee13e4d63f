package app.chat

import app.model.Group

suspend fun reactionSender2(viewModel: ChatViewModel2, chatRef: ChatRef, chatId: String, messageId: String) {
    // A chatRef that is not a Group throws at the cast and is reported as an error.
    try { viewModel.chatRepository.sendReaction((chatRef as Group).id, chatId, messageId) } catch (t: Throwable) { viewModel.replyToState.value = t.message ?: "Не удалось поставить реакцию" }
}
