/*
 * Manages per-target archive epoch keys. wrapAndStoreKey creates a random 32-byte key, wraps it
 * through the holder and stores it as epoch 0. loadEpochKey reads a row and unwraps it. The
 * encrypt, decrypt and grant methods all rely on that lookup and throw when it yields null.
 */
package app.archive

import app.archive3.ArchiveApiClient
import app.secure.ArchiveKeyGrant
import app.crypto.CipherHelper
import app.crypto.EncryptedBlob
import app.secure.DelegatingHolder
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.spec.SecretKeySpec

class ArchiveKeyManager(
    private val keyDao: ArchiveKeyDao,
    private val buffer: ArchiveApiClient,
    private val state: CipherHelper,
    private val helper: DelegatingHolder
) {
    suspend fun encryptWithEpochKey(targetType: String, targetId: Long, keyEpoch: Int, payload: ByteArray): EncryptedBlob {
        // A missing row, bad Base64, a failed unwrap and a wrong key length all reach this point
        // as the same IllegalArgumentException.
        val key = loadEpochKey(targetType, targetId, keyEpoch) ?: throw IllegalArgumentException("Archive epoch key is missing")
        return CipherHelper.encryptBytes(SecretKeySpec(key, "AES"), payload)
    }

    suspend fun decryptWithEpochKey(targetType: String, targetId: Long, keyEpoch: Int, payload: EncryptedBlob): ByteArray {
        val key = loadEpochKey(targetType, targetId, keyEpoch) ?: throw IllegalArgumentException("Archive epoch key is missing")
        return state.decryptBytes(SecretKeySpec(key, "AES"), payload)
    }

    // Returns the stored 32-byte epoch key, or null if it is absent or cannot be unwrapped.
    suspend fun loadEpochKey(targetType: String, targetId: Long, keyEpoch: Int): ByteArray? {
        val row = keyDao.findKey(targetType, targetId, keyEpoch) ?: return null
        // runCatching turns decode or unwrap exceptions into null instead of propagating them, so
        // callers cannot tell those failures apart from a missing row.
        return runCatching {
            val wrapped = Base64.getDecoder().decode(row.keyEncryptedBase64)
            helper.decryptAes(row.keyNonceBase64, wrapped)
        }.getOrNull()?.takeIf { it.size == 32 }
    }

    suspend fun wrapAndStoreKey(targetType: String, targetId: Long): ByteArray {
        // 32 random bytes form a 256-bit AES key, the only length that loadEpochKey accepts.
        val rawKey = ByteArray(32)
        SecureRandom().nextBytes(rawKey)
        val wrapped = helper.encryptAes(rawKey)
        // The epoch is fixed at 0, so later lookups of this key must pass keyEpoch 0.
        // wrapped.first is Base64-encoded, and wrapped.second is stored unchanged.
        val row = ArchiveKeyEntity(
            targetType,
            targetId,
            0,
            Base64.getEncoder().encodeToString(wrapped.first),
            wrapped.second,
            System.currentTimeMillis()
        )
        keyDao.insert(row)
        // The raw key goes back to the caller, and only the wrapped form is persisted.
        return rawKey
    }

    // Re-encrypts the epoch key under a key derived from the local identity and the given wrap key.
    suspend fun buildArchiveRecord(targetType: String, targetId: Long, keyEpoch: Int, recipientId: Long, wrapKey: String): ArchiveKeyGrant {
        val masterKey = loadEpochKey(targetType, targetId, keyEpoch) ?: throw IllegalArgumentException("Archive epoch key is missing")
        val wrapped = Base64.getDecoder().decode(wrapKey)
        // The local identity is fetched on every call. Its private key unwraps the Base64-decoded
        // wrap key, and the resulting key encrypts the epoch key.
        val identity = buffer.fetchClient()
        val cipher = CipherHelper.encryptBytes(state.unwrapKey(identity.privateKey, wrapped), masterKey)
        // The grant copies the ciphertext, nonce and HMAC of the blob into separate fields, beside
        // the epoch, target and recipient.
        return ArchiveKeyGrant(
            keyEpoch,
            targetId,
            recipientId,
            targetType,
            cipher.ciphertext,
            cipher.nonce,
            cipher.hmacSha256
        )
    }
}
