/*
 * Builds an ImagePreview for a message being forwarded. Text previews win; otherwise attachment
 * bytes are fetched according to the message type. Images and voice messages go through the
 * archive decryption coroutine. Files and videos are downloaded unless marked downloaded, in which
 * case a local media lookup is tried first, with a download as fallback. Deleted messages,
 * unavailable bytes and other types throw with a user-facing message.
 */
package app.chat

import app.archive2.downloadFile
import app.model.ChatMessage
import app.util.getAttachmentFileName
import app.util.getMessagePreview
import app.util.getMimeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImagePreviewLoader(
    private val document: ChatMessage,
    private val store: ChatViewModel2,
) {
    suspend fun load(): ImagePreview {
        if (document.deleted) throw IllegalArgumentException("Удалённое сообщение нельзя переслать")
        val text = getMessagePreview(document)
        // Any non-null preview text is returned before the type is looked at.
        if (text != null) return ImagePreview.Text(text)
        return when (document.type) {
            "image", "voice" -> {
                val chatRepository = store.requireChatRepository()
                val bytes = withContext(Dispatchers.IO, app.archive2.DecryptMediaCoroutine(document, chatRepository, null) as suspend CoroutineScope.() -> ByteArray?)
                    ?: throw IllegalStateException("Вложение недоступно на этом устройстве")
                ImagePreview.Loaded(
                    mimeType = getMimeType(document),
                    fileName = getAttachmentFileName(document),
                    bytes = bytes,
                )
            }
            "file", "video" -> {
                // A failed relay with no imageFileName is rejected before any fetch is attempted.
                if (document.relayStatus == "failed" && document.imageFileName == null) {
                    throw IllegalStateException("Вложение недоступно (не было передано при восстановлении истории)")
                }
                // The type test repeats the branch condition, so only relayStatus decides here:
                // for example, "pending" downloads, while "downloaded" tries the local lookup.
                val bytes = if ((document.type == "file" || document.type == "video") &&
                    document.relayStatus != "downloaded"
                ) {
                    val chatRepository = store.requireChatRepository()
                    withContext(Dispatchers.IO) {
                        chatRepository.downloadFile(document.id)
                    }
                } else {
                    val chatRepository = store.requireChatRepository()
                    withContext(Dispatchers.IO) {
                        app.archive2.mediaLookupCoroutine(document, chatRepository) as ByteArray?
                    }
                        ?: withContext(Dispatchers.IO) {
                            store.requireChatRepository().downloadFile(document.id)
                        }
                }
                ImagePreview.Loaded(
                    mimeType = getMimeType(document),
                    fileName = getAttachmentFileName(document),
                    bytes = bytes,
                )
            }
            else -> throw IllegalStateException("Этот тип сообщения нельзя переслать")
        }
    }
}
