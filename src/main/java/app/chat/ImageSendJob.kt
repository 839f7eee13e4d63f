package app.chat

class ImageSendJob(
    private val viewModel: ChatViewModel2,
    private val imageData: ByteArray,
) {
    suspend fun send() {
        // The MIME type is always image/png, whatever bytes imageData holds.
        val result = runCatching { viewModel.uploadMedia(imageData, "image/png", null, null) }
        result.onSuccess { viewModel.replyToState.value = null }
        result.onFailure { e ->
            viewModel.replyToState.value = e.message ?: "Не удалось отправить изображение"
        }
    }
}
