/*
 * Turns two users' identity keys into a pair key and seals or opens values under it. unwrapKey
 * produces the pair key; encrypt and encryptBytes turn plaintext into an EncryptedBlob of Base64
 * strings. Blobs are opened through the decrypt and decryptBytes methods, and packed byte arrays
 * through decrypt(key, packed). Both opening paths reach open, which checks the tag before any
 * decryption. The ctr and tag helpers each derive their own subkey from the pair key, so the
 * caller only ever holds that one key.
 */
package app.crypto

import com.google.crypto.tink.subtle.Hkdf
import com.google.crypto.tink.subtle.X25519
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * End-to-end crypto between two users. The pair key comes from X25519 of one side's identity
 * private key and the other side's identity public key, stretched with HKDF-SHA256. A value is
 * AES-256-CTR encrypted under a 16-byte random nonce and authenticated with HMAC-SHA256 over
 * nonce and ciphertext (encrypt-then-MAC); the AES and HMAC keys are derived from the pair key.
 */
class CipherHelper {
    /** The pair key shared with the owner of [peerPublicKey]. */
    fun unwrapKey(privateKey: ByteArray, peerPublicKey: ByteArray): SecretKeySpec {
        val shared = X25519.computeSharedSecret(privateKey, peerPublicKey)
        // HKDF runs with no salt and INFO as context, and asks for 32 bytes, the AES-256 key size.
        return SecretKeySpec(Hkdf.computeHkdf("HMACSHA256", shared, null, INFO, 32), "AES")
    }

    fun decrypt(key: SecretKeySpec, blob: EncryptedBlob): String = String(decryptBytes(key, blob), Charsets.UTF_8)

    fun decryptBytes(key: SecretKeySpec, blob: EncryptedBlob): ByteArray {
        val decoder = Base64.getDecoder()
        // Each field is Base64-decoded separately; malformed Base64 throws before any HMAC check.
        return open(key, decoder.decode(blob.nonce), decoder.decode(blob.ciphertext), decoder.decode(blob.hmacSha256))
    }

    companion object {
        private val INFO = "kasper-e2e-v1".toByteArray(Charsets.UTF_8)
        private const val NONCE_SIZE = 16
        private const val TAG_SIZE = 32

        @JvmStatic
        fun encrypt(key: SecretKeySpec, plaintext: String): EncryptedBlob = encryptBytes(key, plaintext.toByteArray(Charsets.UTF_8))

        @JvmStatic
        fun encryptBytes(key: SecretKeySpec, plaintext: ByteArray): EncryptedBlob {
            // A fresh nonce per call keeps the CTR keystream from repeating under the same pair
            // key.
            val nonce = ByteArray(NONCE_SIZE).also { SecureRandomSource.random.nextBytes(it) }
            val ciphertext = ctr(Cipher.ENCRYPT_MODE, key, nonce, plaintext)
            val encoder = Base64.getEncoder()
            // The argument order follows EncryptedBlob's fields: ciphertext, then nonce, then tag.
            return EncryptedBlob(encoder.encodeToString(ciphertext), encoder.encodeToString(nonce), encoder.encodeToString(tag(key, nonce, ciphertext)))
        }

        @JvmStatic
        fun decryptInput(key: SecretKeySpec, blob: EncryptedBlob): ByteArray = CipherHelper().decryptBytes(key, blob)

        /** Opens the packed form nonce ‖ ciphertext ‖ HMAC. */
        @JvmStatic
        fun decrypt(key: SecretKeySpec, packed: ByteArray): ByteArray {
            // The minimum is 48 bytes, so an empty ciphertext is accepted. A 60-byte input splits
            // into nonce 0..16, ciphertext 16..28 and tag 28..60.
            if (packed.size < NONCE_SIZE + TAG_SIZE) throw GeneralSecurityException("Зашифрованные данные слишком короткие")
            return open(
                key,
                packed.copyOfRange(0, NONCE_SIZE),
                packed.copyOfRange(NONCE_SIZE, packed.size - TAG_SIZE),
                packed.copyOfRange(packed.size - TAG_SIZE, packed.size),
            )
        }

        private fun open(key: SecretKeySpec, nonce: ByteArray, ciphertext: ByteArray, hmac: ByteArray): ByteArray {
            // The tag is verified first, so altered input throws without producing plaintext.
            // MessageDigest.isEqual does not stop at the first differing byte.
            if (!MessageDigest.isEqual(tag(key, nonce, ciphertext), hmac)) {
                throw GeneralSecurityException("HMAC не совпал")
            }
            return ctr(Cipher.DECRYPT_MODE, key, nonce, ciphertext)
        }

        private fun subKey(key: SecretKeySpec, label: String): ByteArray =
            Mac.getInstance("HmacSHA256").run {
                // The subkey is HMAC-SHA256(pair key, label), 32 bytes. The labels "enc" and "mac"
                // give distinct keys for encryption and authentication.
                init(SecretKeySpec(key.encoded, "HmacSHA256"))
                doFinal(label.toByteArray(Charsets.UTF_8))
            }

        private fun ctr(mode: Int, key: SecretKeySpec, nonce: ByteArray, input: ByteArray): ByteArray =
            Cipher.getInstance("AES/CTR/NoPadding").run {
                init(mode, SecretKeySpec(subKey(key, "enc"), "AES"), IvParameterSpec(nonce))
                doFinal(input)
            }

        private fun tag(key: SecretKeySpec, nonce: ByteArray, ciphertext: ByteArray): ByteArray =
            Mac.getInstance("HmacSHA256").run {
                init(SecretKeySpec(subKey(key, "mac"), "HmacSHA256"))
                // The nonce is fed before the ciphertext; sealing and opening both go through this
                // method, so the order matches.
                update(nonce)
                doFinal(ciphertext)
            }
    }
}
