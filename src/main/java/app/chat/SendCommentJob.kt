package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends one comment to the view model's channel post. Failure text goes to errorMutable, and
 * sendingMutable is reset in finally after success, failure or cancellation.
 */
internal class SendCommentJob(private val viewModel: CommentsViewModel, private val text: String) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(viewModel: CommentsViewModel, text: String, completion: Continuation<*>?) : this(viewModel, text)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        try {
            // A missing session becomes an IllegalStateException, so its text reaches errorMutable
            // like any other send failure.
            val session = viewModel.session.session ?: throw IllegalStateException("Нет активной сессии")
            session.sendComment(viewModel.channelId, viewModel.postId, text)
        } catch (e: Throwable) {
            viewModel.errorMutable.value = e.message ?: "Не удалось отправить комментарий"
        } finally {
            viewModel.sendingMutable.value = false
        }
    }
}
