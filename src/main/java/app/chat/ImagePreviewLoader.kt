package app.chat

import app.model.ChatMessage
import app.util.MessageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImagePreviewLoader(
    private val document: ChatMessage,
    private val store: AppViewModel,
) {
    suspend fun load(): ImagePreview {
        // Deleted messages are rejected before any preview work.
        if (document.deleted) throw IllegalArgumentException("Удалённое сообщение нельзя переслать")
        val text = MessageUtils.getMessagePreview(document)
        // A text preview takes priority over the attachment type.
        if (text != null) return ImagePreview.Text(text)
        return when (document.type) {
            "image", "voice" -> {
                val chatRepository = store.getChatRepository()
                // A null from decryption means the attachment is not on this device, so this
                // throws.
                val bytes = withContext(Dispatchers.IO) {
                    app.archive2.DecryptMediaCoroutine(document, chatRepository)
                } ?: throw IllegalStateException("Вложение недоступно на этом устройстве")
                ImagePreview.Loaded(
                    mimeType = MessageUtils.getMimeType(document),
                    fileName = MessageUtils.getAttachmentFileName(document),
                    bytes = bytes,
                )
            }
            "file", "video" -> {
                // A failed relay with no local file name leaves nothing to load.
                if (document.relayStatus == "failed" && document.imageFileName == null) {
                    throw IllegalStateException("Вложение недоступно (не было передано при восстановлении истории)")
                }
                // Files and videos not yet downloaded are fetched by id. Otherwise a local lookup
                // is tried first, falling back to a download when it returns null.
                val bytes = if ((document.type == "file" || document.type == "video") &&
                    document.relayStatus != "downloaded"
                ) {
                    val chatRepository = store.getChatRepository()
                    withContext(Dispatchers.IO) {
                        app.archive2.FileDownloadCoroutine(chatRepository, document.id)
                    }
                } else {
                    val chatRepository = store.getChatRepository()
                    withContext(Dispatchers.IO) {
                        app.archive2.MediaLookupCoroutine(document, chatRepository)
                    }
                        ?: withContext(Dispatchers.IO) {
                            app.archive2.FileDownloadCoroutine(store.getChatRepository(), document.id)
                        }
                }
                ImagePreview.Loaded(
                    mimeType = MessageUtils.getMimeType(document),
                    fileName = MessageUtils.getAttachmentFileName(document),
                    bytes = bytes,
                )
            }
            else -> throw IllegalStateException("Этот тип сообщения нельзя переслать")
        }
    }
}
