@file:JvmName("MessageUtils")
@file:JvmMultifileClass

package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.message.ChatMessage
import app.message.FileMessage
import app.message.ImageMessage
import app.message.TextMessage

/** Puts a message's shared item (its text, or its file's Uri) on the clipboard, labelled with [messageId]; false when there is no clipboard. */
fun copyContentToClipboard(context: Context, content: ChatMessage, messageId: String): Boolean {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
    val clip = when (content) {
        is TextMessage -> ClipData.newPlainText(messageId, content.text)
        is ImageMessage -> ClipData.newUri(context.contentResolver, messageId, content.uri)
        is FileMessage -> ClipData.newUri(context.contentResolver, messageId, content.uri)
    }
    clipboard.setPrimaryClip(clip)
    return true
}

/** Offers a message's shared item to other apps through the system share sheet. */
fun shareContent(context: Context, content: ChatMessage, messageId: String) {
    val send = Intent(Intent.ACTION_SEND)
    when (content) {
        is TextMessage -> send.setType("text/plain").putExtra(Intent.EXTRA_TEXT, content.text)
        is ImageMessage -> send.setType(content.mime).putExtra(Intent.EXTRA_STREAM, content.uri)
        is FileMessage -> send.setType(content.mimeType).putExtra(Intent.EXTRA_STREAM, content.uri)
    }
    send.putExtra(Intent.EXTRA_SUBJECT, messageId).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
