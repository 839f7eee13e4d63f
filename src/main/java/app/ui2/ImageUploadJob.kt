/*
 * Reads each picked image URI as bytes on the IO dispatcher and sends it through the chat view
 * model, counting sends and failures. After the loop a status message is set only when at least
 * one image failed.
 */
package app.ui2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/** Uploads the picked images one by one and reports any failures as a status message. */
class ImageUploadJob(
    private val uris: List<android.net.Uri>,
    private val appContext: Context,
    private val sendViewModel: app.chat.ChatViewModel2,
    private val statusText: androidx.compose.runtime.MutableState<String?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A group id is made only for more than one image, so each image of the batch carries the
        // same album id, its index and the total; a single image goes without album data.
        val groupId = if (uris.size > 1) UUID.randomUUID().toString() else null
        // One timestamp is taken before the loop and shared by every image of the batch.
        val sentAt = System.currentTimeMillis()
        var success = 0
        var fail = 0
        for ((idx, uri) in uris.withIndex()) {
            val bytes = withContext(
                Dispatchers.IO,
                ReadUriBytesCoroutine(appContext, uri, null) as suspend CoroutineScope.() -> ByteArray?
            )
            // 100 shl 20 is 100 × 1,048,576 = 104,857,600 bytes.
            if (bytes == null || bytes.size > 100 shl 20) {
                // Unreadable or over the 100 MB limit: counted as a failure.
                fail++
                continue
            }
            // Falls back to image/jpeg when the resolver reports no type.
            val mime = appContext.contentResolver.getType(uri) ?: "image/jpeg"
            val albumMeta = if (groupId != null) {
                app.model.ImageAlbumMeta(groupId, idx, uris.size)
            } else {
                null
            }
            try {
                sendViewModel.sendMediaAndClear(bytes, mime, albumMeta, sentAt)
                success++
            } catch (_: Throwable) {
                fail++
            }
        }
        if (fail > 0) {
            // With 3 images and 1 failure, the count text reads 2 of 3. If every image fails, the
            // limit message is shown. If all succeed, statusText is left untouched.
            statusText.value = if (success == 0) {
                "Не удалось отправить фото (лимит 100 МБ на файл)"
            } else {
                "Отправлено ${success} из ${uris.size}"
            }
        }
    }
}
