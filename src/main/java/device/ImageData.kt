package device

/** A picture ready to send: its encoded bytes and their MIME type. */
class ImageData(@JvmField val bytes: ByteArray, @JvmField val mimeType: String)
