package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the call history. The caller learns nothing of whether the transaction succeeded.
 */
internal suspend fun DashboardViewModel.clearDatabase() {
    // Failures are ignored
    runCatching { container.callHistory.clearAll() }
}

/** The form the call list launches to clear it. */
class ClearDatabaseContinuation(
    completion: Continuation<*>?,
    private val viewModel: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearDatabase()
}
