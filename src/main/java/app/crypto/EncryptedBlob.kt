package app.crypto

/** One end-to-end encrypted value: Base64 ciphertext, Base64 nonce and Base64 HMAC-SHA256 tag. */
data class EncryptedBlob(
    val ciphertext: String,
    val nonce: String,
    val hmacSha256: String,
)
