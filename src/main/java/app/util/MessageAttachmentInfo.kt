@file:JvmName("MessageUtils")
@file:JvmMultifileClass

package app.util

import app.model.ChatMessage

/** The text a message carries for copying and forwarding; null for media messages and empty text. */
fun getMessagePreview(message: ChatMessage): String? = when (message.type) {
    "image", "voice", "video", "file" -> null
    else -> message.plaintext?.takeIf { it.isNotBlank() }
}

/** The attachment's MIME type: the stored one, else the usual type of the message kind. */
fun getMimeType(message: ChatMessage): String = message.imageMimeType ?: when (message.type) {
    "image" -> "image/jpeg"
    "voice" -> "audio/mp4"
    "video" -> "video/mp4"
    else -> "application/octet-stream"
}

/** The attachment's file name: the name it was sent under, else the stored file's name, else one made from its kind. */
fun getAttachmentFileName(message: ChatMessage): String = message.mediaDisplayName
    ?: message.imageFileName
    ?: when (message.type) {
        "image" -> "image_${message.timestamp}.jpg"
        "voice" -> "voice_${message.timestamp}.m4a"
        "video" -> "video_${message.timestamp}.mp4"
        else -> "file_${message.timestamp}"
    }
