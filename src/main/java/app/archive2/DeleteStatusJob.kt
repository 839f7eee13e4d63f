/*
 * Deletes a status on the server and then locally; a server failure is only logged.
 */
package app.archive2

import android.util.Log

internal suspend fun StatusRepository.deleteStatus(statusId: Long) {
    runCatching { apiClient.deleteStatus(statusId) }
        .onFailure { error ->
            Log.w("StatusRepository", "Не удалось удалить статус $statusId на сервере (удалим только локально)", error)
        }

    // The image name is read here, before the row is deleted on the next line.
    statusDao.getStatus(statusId)?.imageFileName?.let { mediaFileStore.deleteFile(it) }
    statusDao.deleteById(statusId)
}
