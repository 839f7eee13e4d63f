package app.ui2

import android.content.Context
import app.chat.ImageRepository
import app.model.ChatMessage
import app.util.MessageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prepares each image and forwards the successfully prepared attachments.
 */
private suspend fun sendImageList(
    context: Context,
    images: List<ChatMessage>,
    onSend: (List<PendingAttachment>) -> Unit,
    googleCloud: ImageRepository
) {
    // A failure loading or converting one image drops only that image; order of the rest is kept.
    val attachments = images.mapNotNull { image ->
        runCatching { withContext(Dispatchers.IO) { googleCloud.loadImage(image) } }
            .getOrNull()
            ?.let { media ->
                runCatching { MessageUtils.createAttachment(context, media, image.id) }.getOrNull()
            }
    }
    // onSend is never called with an empty list.
    if (attachments.isNotEmpty()) {
        onSend(attachments)
    }
}
