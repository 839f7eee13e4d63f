/*
 * Runs expired-image cleanup on the IO dispatcher first, then fetches the status feed; a failed
 * fetch is logged and ends the call.
 */
package app.archive2

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Подтянуть ленту статусов с сервера. */
internal class SyncStatuses(
    private val repository: StatusRepository
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            ExpiredImageCleanup(repository).invoke()
        }

        val list = runCatching { repository.apiClient.getStatusFeed() }
            .onFailure { Log.w("StatusRepository", "Не удалось получить ленту статусов с сервера", it) }
            .getOrNull()
            ?: return

        // Each status is saved in its own runCatching, so one that fails to decrypt or store is
        // logged and the rest are still saved.
        list.forEach { wire ->
            runCatching { repository.saveStatus(wire) }
                .onFailure { Log.w("StatusRepository", "Статус ${wire.id} от ${wire.authorUserId} не удалось расшифровать/сохранить", it) }
        }
    }
}
