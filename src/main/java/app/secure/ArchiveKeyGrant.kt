package app.secure

/**
 * An archive epoch key wrapped for one member: the key encrypted under the pair key shared with
 * [userId], as Base64 ciphertext, nonce and HMAC-SHA256 (the fields of a key-wrap upsert).
 */
data class ArchiveKeyGrant(
    val keyEpoch: Int,
    val targetId: Long,
    val userId: Long,
    val targetType: String,
    val wrappedCiphertext: String,
    val wrappedNonce: String,
    val wrappedHmac: String,
)
