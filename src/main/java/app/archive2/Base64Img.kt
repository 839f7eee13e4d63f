package app.archive2

import java.util.Base64

/** Recognises an image handed over as a data URI ("data:image/png;base64,…"). */
internal object Base64Img {
    /** The decoded bytes and MIME type, or null when [bytes] is not a Base64 image data URI. */
    fun detect(bytes: ByteArray): Pair<ByteArray, String>? {
        val head = String(bytes, 0, minOf(bytes.size, 64), Charsets.US_ASCII)
        if (!head.startsWith("data:image/")) return null
        val text = String(bytes, Charsets.US_ASCII)
        val comma = text.indexOf(',')
        if (comma < 0 || !text.substring(0, comma).endsWith(";base64")) return null
        val mimeType = text.substring("data:".length, comma - ";base64".length)
        return runCatching { Base64.getMimeDecoder().decode(text.substring(comma + 1)) }.getOrNull()?.let { it to mimeType }
    }
}
