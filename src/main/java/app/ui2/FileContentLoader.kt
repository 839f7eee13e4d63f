package app.ui2

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.chat.ui.AttachmentUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

/**
 * 100 MiB (104857600 = 100 × 1024 × 1024), so the error message shows "100".
 */
private const val MAX_ATTACHMENT_BYTES = 104857600L
private const val DEFAULT_READ_BUFFER_BYTES = 65536
private const val ATTACHMENT_READ_BUFFER_BYTES = 131072

/**
 * Reads the user-selected file into an in-memory [SelectedAttachment].
 *
 * Files whose reported size is larger than [MAX_ATTACHMENT_BYTES] are rejected before reading. Reading also
 * stops above that hard limit, so providers that report no size stay bounded.
 */
private suspend fun loadFileContent(
    context: Context,
    uri: Uri,
    onReadProgress: suspend (Float) -> Unit
): SelectedAttachment = withContext(Dispatchers.IO) {
    val resolver = context.contentResolver
    // Metadata is optional, but a missing permission must still reach the caller.
    val (name, declaredSize) = runCatching { resolver.readProviderMetadata(uri) }
        .onFailure { if (it is SecurityException) throw it }
        .getOrDefault(null to null)
    if (declaredSize != null && declaredSize > MAX_ATTACHMENT_BYTES) {
        throw SettingsException(
            "Файл больше ${MAX_ATTACHMENT_BYTES / (1024 * 1024)} МБ — выберите файл поменьше"
        )
    }
    val fileName = AttachmentUi.sanitizeFileName(name ?: "file")
    val mimeType = AttachmentUi.normalizeMimeType(runCatching { resolver.getType(uri) }.getOrNull())

    // Preallocates the declared size, capped at the limit so toInt() cannot overflow; a 0 declared
    // size simply starts empty.
    val preallocatedSize = (declaredSize ?: DEFAULT_READ_BUFFER_BYTES.toLong())
        .coerceAtMost(MAX_ATTACHMENT_BYTES)
        .toInt()
    val output = ByteArrayOutputStream(preallocatedSize)
    val buffer = ByteArray(ATTACHMENT_READ_BUFFER_BYTES)
    var bytesRead = 0L
    resolver.openInputStream(uri)?.use { input ->
        while (true) {
            // Checked on every chunk so cancelling stops a large read between chunks.
            coroutineContext.ensureActive()
            val remaining = MAX_ATTACHMENT_BYTES - bytesRead
            // Asks for at most one byte past the limit: at exactly 100 MiB read, one more byte
            // proves the file is too big instead of being silently truncated.
            val count = input.read(buffer, 0, minOf(buffer.size.toLong(), remaining + 1L).toInt())
            if (count < 0) break
            // A zero-length read is not end of stream, so reading retries.
            if (count == 0) continue
            if (bytesRead + count > MAX_ATTACHMENT_BYTES) {
                throw SettingsException(
                    "Файл больше ${MAX_ATTACHMENT_BYTES / (1024 * 1024)} МБ — выберите файл поменьше"
                )
            }
            output.write(buffer, 0, count)
            bytesRead += count.toLong()
            // With unknown or zero declared size, progress is measured against the limit; the
            // clamp covers providers delivering more than they declared.
            val totalBytes = declaredSize?.takeIf { it > 0L } ?: MAX_ATTACHMENT_BYTES
            onReadProgress((bytesRead.toFloat() / totalBytes.toFloat()).coerceIn(0f, 1f))
        }
    } ?: throw SettingsException("Не удалось открыть выбранный файл")
    // Empty files are rejected even when opening succeeded.
    if (bytesRead == 0L) throw SettingsException("Нельзя отправить пустой файл")
    SelectedAttachment(
        fileName,
        mimeType,
        output.toByteArray()
    )
}

private fun ContentResolver.readProviderMetadata(uri: Uri): Pair<String?, Long?> {
    val projection = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
    return query(uri, projection, null, null, null)?.use { cursor ->
        if (!cursor.moveToFirst()) return@use null to null
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
        // getColumnIndex returns -1 when the provider omits the column.
        val name = if (nameIndex >= 0 && !cursor.isNull(nameIndex)) cursor.getString(nameIndex) else null
        val size = if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
            // A negative size is treated as unknown, so it neither rejects nor preallocates.
            cursor.getLong(sizeIndex).takeIf { it >= 0L }
        } else {
            null
        }
        name to size
    } ?: (null to null)
}

/**
 * Handles a file or video picked in the chat (UriLambda): closes the attach menu, reads the file
 * under [label] with its [progress] (replacing a read still under way; [job] holds it for the
 * composer's cancel button) and sends it (FileSendJob); a failure shows its message in [notice].
 */
fun loadPickedFile(
    scope: kotlinx.coroutines.CoroutineScope,
    menuOpen: androidx.compose.runtime.MutableState<Boolean>,
    label: androidx.compose.runtime.MutableState<String?>,
    progress: androidx.compose.runtime.MutableState<Float>,
    notice: androidx.compose.runtime.MutableState<String?>,
    context: Context,
    viewModel: app.chat.ChatViewModel2,
    job: androidx.compose.runtime.MutableState<kotlinx.coroutines.Job?>,
    uri: Uri?
) {
    // Nothing picked.
    if (uri == null) return
    menuOpen.value = false
    job.value?.cancel()
    notice.value = null
    job.value = scope.launch {
        label.value = "Отправка файла…"
        progress.value = 0f
        try {
            val file = loadFileContent(context, uri) { ProgressUpdateJob(progress)(it) }
            app.chat.FileSendJob(viewModel, file.bytes, file.displayName, file.mimeType, app.archive.ActionLambda(menuOpen, label, notice, 7)).send()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            notice.value = e.message ?: "Не удалось прочитать файл"
        } finally {
            // A newer read may already own the label; only the current (or released) read clears it.
            val current = job.value
            if (current == null || current === coroutineContext[kotlinx.coroutines.Job]) label.value = null
        }
    }
}
