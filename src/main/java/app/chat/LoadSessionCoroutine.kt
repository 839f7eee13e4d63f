/*
 * Runs a status sync on the IO dispatcher when a status repository exists; without one it does
 * nothing, and any thrown error is swallowed.
 */
package app.chat

import app.archive2.SyncStatuses
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSessionCoroutine(
    private val target: DashboardViewModel
) {
    suspend operator fun invoke() {
        try {
            val status = target.container.statusRepository
            if (status != null) {
                withContext(Dispatchers.IO) {
                    SyncStatuses(status)()
                }
            }
        } catch (ignored: Throwable) {
        }
    }
}
