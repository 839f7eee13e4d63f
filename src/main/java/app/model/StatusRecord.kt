package app.model

/** One of my own statuses as the server lists it, with the text and image kept on this device. */
data class StatusRecord(
    val id: Long,
    val contentType: String,
    val text: String?,
    val imageFileName: String?,
    val imageIvBase64: String?,
    val imageMimeType: String?,
    val createdAt: Long,
    val expiresAt: Long,
    val viewers: List<StatusViewer>,
)
