/*
 * Exports one source's chat backup and writes the bytes to a document the user picked, then
 * reports the result in the settings status message. The suspend function does the work, and the
 * class of the same name passes its arguments to it so it can be launched as a suspend lambda. The
 * mute state marks the job as busy until it ends. On any failure, deleting the document is
 * attempted before the failure is reported.
 */
package app.chat

import kotlin.coroutines.Continuation
import android.net.Uri
import android.provider.DocumentsContract
import app.backup.exportChatBackup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Формирует резервную копию и записывает её в выбранный пользователем SAF-документ.
 */
suspend fun BackupCopyJob(viewModel: SettingsViewModel, sourceName: String, documentUri: Uri) {
    val container = viewModel.appComponent
    val busy = viewModel.muteState
    busy.value = true
    val result = runCatching {
        val bytes = withContext(Dispatchers.IO) {
            val bytes = exportChatBackup(container.messageRepository, sourceName)
            // Empty output counts as a failure, so it goes to the branch that deletes the document
            // and reports the error.
            require(bytes.isNotEmpty()) { "Сформирован пустой файл копии" }
            bytes
        }
        withContext(Dispatchers.IO, WriteUriBytes(viewModel, documentUri, bytes, null) as suspend CoroutineScope.() -> Unit)
        bytes.size
    }
    result.onSuccess { size ->
        val sizeText = when {
            // Sizes are truncated, so 1536 bytes shows as 1 КБ. From 1 MiB upward, one decimal
            // place is kept.
            size < 1024 -> "$size Б"
            size < 1024 * 1024 -> "${size / 1024} КБ"
            else -> "%.1f МБ".format(size / (1024.0 * 1024.0))
        }
        viewModel.statusMessage.value = "Резервная копия сохранена ($sizeText)"
    }.onFailure { error ->
        // Не оставляем пустой/битый файл в выбранной папке телефона.
        runCatching { DocumentsContract.deleteDocument(container.context.contentResolver, documentUri) }
        viewModel.statusMessage.value = "Не удалось создать копию: ${error.message}"
    }
    busy.value = false
}

/** The form the settings screen launches: BackupCopyJob as a suspend lambda. */
class BackupCopyJob(
    private val viewModel: SettingsViewModel,
    private val sourceName: String,
    private val documentUri: Uri,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BackupCopyJob(viewModel, sourceName, documentUri)
}
