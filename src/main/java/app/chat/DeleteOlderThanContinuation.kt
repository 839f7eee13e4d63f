package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes one call-history entry; entryId is passed through unchanged, and the caller gets no outcome.
 */
internal suspend fun DashboardViewModel.deleteOlderThan(entryId: Long) {
    // Failures are ignored
    runCatching { container.callHistory.deleteEntry(entryId) }
}

/** The form the call list launches for one entry. */
class DeleteOlderThanContinuation(
    private val viewModel: DashboardViewModel,
    private val entryId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteOlderThan(entryId)
}
