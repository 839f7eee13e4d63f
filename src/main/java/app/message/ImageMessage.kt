/*
 * A shared image to forward: its Uri and MIME type.
 */
package app.message

import android.net.Uri

data class ImageMessage(@JvmField val uri: Uri, @JvmField val mime: String) : ChatMessage
