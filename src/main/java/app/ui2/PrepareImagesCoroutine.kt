package app.ui2

import android.content.Context
import android.widget.Toast
import app.chat.ChatViewModel2
import app.chat.ImagePreviewLoader
import app.model.ChatMessage
import app.util.createAttachment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prepares each image as an attachment and forwards the prepared ones; shows a toast when none succeeded.
 */
private suspend fun prepareImages(
    context: Context,
    images: List<ChatMessage>,
    onSend: (List<app.message.ChatMessage>) -> Unit,
    googleCloud: ChatViewModel2
) {
    // Loading and attachment errors are swallowed per image, so one bad image does not block the
    // others.
    val attachments = images.mapNotNull { image ->
        runCatching { withContext(Dispatchers.IO) { ImagePreviewLoader(image, googleCloud).load() } }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
            ?.let { media ->
                runCatching { createAttachment(context, media, image.id) }.getOrNull()
            }
    }
    if (attachments.isNotEmpty()) {
        onSend(attachments)
    } else {
        // Runs only when every image failed or the list was empty, since nothing reached onSend.
        Toast.makeText(context, "Не удалось подготовить фото", Toast.LENGTH_SHORT).show()
    }
}

/** Prepares the messages picked for forwarding and hands them on (launched by the share route). */
class PrepareImagesCoroutine(
    private val context: Context,
    private val onSend: (List<app.message.ChatMessage>) -> Unit,
    private val images: List<ChatMessage>,
    private val viewModel: ChatViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = prepareImages(context, images, onSend, viewModel)
}
