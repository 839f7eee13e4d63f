package app.chat

internal suspend fun chatLocationCoroutine(
    viewModel: ChatContext,
    action: suspend () -> Unit
) {
    try {
        action()
    } catch (error: Throwable) {
        viewModel.error.value = error.message ?: "Не удалось выполнить действие"
    } finally {
        // Runs on success and failure, so processing is always reset afterwards.
        viewModel.processing.value = false
    }
}
