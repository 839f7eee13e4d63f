package app.chat

class ImageSendJob(
    private val viewModel: ChatViewModel2,
    private val imageData: ByteArray,
) {
    suspend fun send() {
        // The MIME type is always image/png, whatever bytes imageData holds.
        val result = runCatching { viewModel.sendMedia(imageData, "image/png", null, null) }
        result.onSuccess { viewModel.errorState.value = null }
        result.onFailure { e ->
            viewModel.errorState.value = e.message ?: "Не удалось отправить изображение"
        }
    }
}
