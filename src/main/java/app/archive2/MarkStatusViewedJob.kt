/*
 * Records the view locally with the current time, then tells the server; a server failure is
 * logged and returned in the Result.
 */
package app.archive2

import android.util.Log

internal suspend fun StatusRepository.markStatusViewed(statusId: Long): Result<Unit> {
    statusDao.markViewed(System.currentTimeMillis(), statusId)
    return runCatching<Unit> { apiClient.markSeen(statusId) }
        .onFailure { error -> Log.w("StatusRepository", "Не удалось отправить отметку просмотра статуса $statusId на сервер", error) }
}
