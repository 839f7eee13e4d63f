/*
 * Sends raw image bytes through the view model's sendMedia and records the result only in
 * errorState. On success it clears errorState; on failure it stores the message.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ImageSendJob(
    private val viewModel: ChatViewModel2,
    private val imageData: ByteArray,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(viewModel: ChatViewModel2, imageData: ByteArray, completion: Continuation<*>?) : this(viewModel, imageData)

    override suspend fun invoke(scope: CoroutineScope) {
        send()
    }

    suspend fun send() {
        // The bytes are labelled image/png, and both trailing arguments are null. There is no
        // callback, so callers learn the outcome only from errorState.
        val result = runCatching { viewModel.sendMedia(imageData, "image/png", null, null) }
        result.onSuccess { viewModel.errorState.value = null }
        result.onFailure { e ->
            viewModel.errorState.value = e.message ?: "Не удалось отправить изображение"
        }
    }
}
