/*
 * Deletes a channel by running SyncChat on the IO dispatcher, then calls onComplete on success or
 * posts an error message, and always clears the processing flag.
 */
package app.chat

import app.archive2.SyncChat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelDeleteJob(
    private val viewModel: StatusViewModel,
    private val onComplete: () -> Unit,
) {
    suspend fun delete() {
        val result = runCatching {
            val repo = viewModel.source
            withContext(Dispatchers.IO) { SyncChat(repo, viewModel.channelId)() }
        }
        result.onSuccess { onComplete.invoke() }
        result.onFailure { e -> viewModel.errorMutable.value = e.message ?: "Не удалось удалить канал" }
        // Cleared on both outcomes, after onComplete or the error has been set.
        viewModel.processingMutable.value = false
    }
}
