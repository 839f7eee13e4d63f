/*
 * Runs an action for a StatusViewModel and records any thrown error's message or a fallback;
 * processing is always reset afterwards.
 */
package app.chat

internal suspend fun chatVoiceCoroutine(
    viewModel: StatusViewModel,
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
