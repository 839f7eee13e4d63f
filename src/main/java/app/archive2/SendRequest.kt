package app.archive2

import app.crypto.CipherHelper
import app.remote.StatusRecipientDto
import javax.crypto.spec.SecretKeySpec

/** Encrypts one status image for one recipient under the pair key shared with that recipient. */
internal class SendRequest(
    private val mimeType: String,
    private val repository: StatusRepository,
    private val bytes: ByteArray,
) : suspend (Long, SecretKeySpec) -> StatusRecipientDto {
    override suspend fun invoke(recipientId: Long, key: SecretKeySpec): StatusRecipientDto {
        val blob = CipherHelper.encryptBytes(key, bytes)
        return StatusRecipientDto(recipientId, blob.ciphertext, blob.nonce, blob.hmacSha256, mimeType)
    }
}
