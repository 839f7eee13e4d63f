@file:JvmName("MessageUtils")
@file:JvmMultifileClass

package app.util

import android.content.Context
import app.chat.ImagePreview
import app.message.FileMessage
import app.message.ImageMessage
import app.message.TextMessage
import java.io.File

/**
 * Turns a message prepared for forwarding into a shared item: its text, or its bytes written to a
 * file under the cache folder ("forward/[messageId]/name"), read back through the app's FileProvider.
 */
fun createAttachment(context: Context, preview: ImagePreview, messageId: String): app.message.ChatMessage = when (preview) {
    is ImagePreview.Text -> TextMessage(preview.text)
    is ImagePreview.Loaded -> {
        val dir = File(File(context.cacheDir, "forward"), messageId.replace(Regex("[^A-Za-z0-9._-]"), "_"))
        dir.mkdirs()
        val file = File(dir, preview.fileName.replace(Regex("[/\\\\:*?\"<>|]"), "_").ifBlank { "attachment" })
        file.writeBytes(preview.bytes)
        // Other apps get it through the app's FileProvider: a file:// Uri may not leave the app.
        val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        if (preview.mimeType.startsWith("image/")) ImageMessage(uri, preview.mimeType) else FileMessage(uri, preview.mimeType)
    }
}
