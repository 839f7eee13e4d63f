/*
 * Runs an action and stores any thrown error's message, or a fallback, as the error; processing is
 * always reset afterwards.
 */
package app.chat

internal suspend fun chatLocationCoroutine(
    viewModel: ChatSessionViewModel,
    action: suspend () -> Unit
) {
    try {
        action()
    } catch (error: Throwable) {
        viewModel.errorMutable.value = error.message ?: "Не удалось выполнить действие"
    } finally {
        viewModel.processingMutable.value = false
    }
}
