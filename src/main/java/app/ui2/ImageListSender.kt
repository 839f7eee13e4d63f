/*
 * Turns chat messages into outgoing attachments: each message's media is loaded on the IO
 * dispatcher, converted with createAttachment, and the resulting list goes to onSend;
 * ImageListSender wraps this as a suspend function value that takes a CoroutineScope.
 */
package app.ui2

import android.content.Context
import app.chat.ChatViewModel2
import app.chat.ImagePreviewLoader
import app.model.ChatMessage
import app.util.createAttachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prepares each image and forwards the successfully prepared attachments.
 */
private suspend fun sendImageList(
    context: Context,
    images: List<ChatMessage>,
    onSend: (List<app.message.ChatMessage>) -> Unit,
    googleCloud: ChatViewModel2
) {
    // A failure in either step drops only that image, so the list may be shorter than images.
    val attachments = images.mapNotNull { image ->
        runCatching { withContext(Dispatchers.IO) { ImagePreviewLoader(image, googleCloud).load() } }
            .getOrNull()
            ?.let { media ->
                runCatching { createAttachment(context, media, image.id) }.getOrNull()
            }
    }
    // When nothing was prepared, onSend is not called at all.
    if (attachments.isNotEmpty()) {
        onSend(attachments)
    }
}

/** Prepares the messages of a message action and hands them on. */
class ImageListSender(
    private val context: Context,
    private val onSend: (List<app.message.ChatMessage>) -> Unit,
    private val images: List<ChatMessage>,
    private val viewModel: ChatViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendImageList(context, images, onSend, viewModel)
}
