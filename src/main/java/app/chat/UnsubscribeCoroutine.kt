/*
 * Runs refreshChannel on the IO dispatcher, calls action on success or stores the error message in
 * errorMutable on failure, then clears processingMutable.
 */
package app.chat

import app.archive2.refreshChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun unsubscribeCoroutine(statusViewModel: StatusViewModel, action: () -> Unit) {
    runCatching {
        withContext(Dispatchers.IO) {
            refreshChannel(statusViewModel.source, statusViewModel.channelId, statusViewModel.sessionId)
        }
    }.onSuccess {
        action()
    }.onFailure { throwable ->
        statusViewModel.errorMutable.value = throwable.message ?: "Не удалось отписаться от канала"
    }
    // Cleared after either outcome; this function never sets it to true.
    statusViewModel.processingMutable.value = false
}
