/*
 * Fetches the server list and looks up each item's local row by id. The server item supplies the
 * id, type, times and viewers, while the local row supplies the image fields and the decrypted
 * text.
 */
package app.archive2

import android.util.Log
import app.model.StatusRecord
import app.model.StatusViewer
import app.remote.StatusViewerResponse

/**
 * Загрузка списка моих статусов с сервера, дополненных расшифрованным
 * текстом и метаданными из локальной БД. Статусы без локальной записи
 * пропускаются.
 */
internal class StatusLoadCoroutine(
    private val repository: StatusRepository,
) {
    suspend operator fun invoke(): List<StatusRecord> {
        // Any failure of the server call is logged and yields an empty result instead of throwing.
        val remote = runCatching { repository.apiClient.getMyStatuses() }
            .onFailure { Log.w("StatusRepository", "Не удалось получить список моих статусов с сервера", it) }
            .getOrDefault(emptyList())
        return remote.mapNotNull { dto ->
            val local = repository.statusDao.getStatus(dto.id) ?: return@mapNotNull null
            // Decryption runs only when ciphertext is stored; otherwise text stays null.
            val text = local.textEncryptedBase64?.let { ciphertext ->
                repository.localStoreCrypto.decryptToString(ciphertext, local.textNonceBase64.orEmpty())
            }
            StatusRecord(
                id = dto.id,
                contentType = dto.contentType,
                text = text,
                imageFileName = local.imageFileName,
                imageIvBase64 = local.imageIvBase64,
                imageMimeType = local.imageMimeType,
                createdAt = dto.createdAt,
                expiresAt = dto.expiresAt,
                viewers = (dto.viewers as List<StatusViewerResponse>).map { StatusViewer(it.userId, it.seenAt) },
            )
        }
    }
}
