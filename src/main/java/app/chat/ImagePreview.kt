package app.chat

/** What a message to be forwarded turns into: its text, or the bytes of its attachment. */
sealed class ImagePreview {
    data class Text(val text: String) : ImagePreview()

    class Loaded(val mimeType: String, val fileName: String, val bytes: ByteArray) : ImagePreview()
}
