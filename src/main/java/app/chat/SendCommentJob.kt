package app.chat

internal class SendCommentJob(private val viewModel: CommentsViewModel, private val text: String) {
    suspend fun run() {
        // A missing session is reported through the same error text as a failed send.
        try {
            val session = viewModel.session.session ?: throw IllegalStateException("Нет активной сессии")
            session.sendComment(viewModel.channelId, viewModel.postId, text)
        } catch (e: Throwable) {
            viewModel.errorMutable.value = e.message ?: "Не удалось отправить комментарий"
        } finally {
            // Sending is cleared after both success and failure.
            viewModel.sendingMutable.value = false
        }
    }
}
