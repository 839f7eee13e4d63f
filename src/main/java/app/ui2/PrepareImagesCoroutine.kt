package app.ui2

import android.content.Context
import android.widget.Toast
import app.chat.ImageRepository
import app.model.ChatMessage
import app.util.MessageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prepares each image as an attachment and forwards the prepared ones; shows a toast when none succeeded.
 */
private suspend fun prepareImages(
    context: Context,
    images: List<ChatMessage>,
    onSend: (List<PendingAttachment>) -> Unit,
    googleCloud: ImageRepository
) {
    // Loading and attachment errors are swallowed per image, so one bad image does not block the
    // others.
    val attachments = images.mapNotNull { image ->
        runCatching { withContext(Dispatchers.IO) { googleCloud.loadImage(image) } }
            .getOrNull()
            ?.let { media ->
                runCatching { MessageUtils.createAttachment(context, media, image.id) }.getOrNull()
            }
    }
    if (attachments.isNotEmpty()) {
        onSend(attachments)
    } else {
        // Runs only when every image failed or the list was empty, since nothing reached onSend.
        Toast.makeText(context, "Не удалось подготовить фото", Toast.LENGTH_SHORT).show()
    }
}
