/*
 * A shared file to forward: its Uri and MIME type.
 */
package app.message

import android.net.Uri

data class FileMessage(@JvmField val uri: Uri, @JvmField val mimeType: String) : ChatMessage
