package app.secure

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

// The app part of DelegatingHolder.kt (which also holds merged copies of library internals and
// stays out of the build): the encrypted media file store over a directory and the local-store
// crypto over the AndroidKeyStore key "kasper_local_store_key".

/** Holds a single object and runs operations against it. */
open class DelegatingHolder(var delegate: Any?) {
  constructor() : this(null)

  constructor(function: Int) : this(
    when (function) {
      20 -> {
        KeyStore.getInstance("AndroidKeyStore").apply {
          // The keystore has to be loaded before getKey can be called on it.
          load(null)
        }
      }
      else -> null
    }
  )

  fun saveMessageFile(messageId: String, ciphertext: ByteArray): String {
    val fileName: String = "$messageId.bin"
    val target: java.io.File = java.io.File(delegate as File, fileName)
    target.writeBytes(
            ciphertext
    )
    return fileName
  }

  /** Writes to a temporary file first and then renames it over the target. */
  fun saveMessageFileAtomically(messageId: String, ciphertext: ByteArray): String {
    val fileName: String = "$messageId.bin"
    val directory = delegate as File
    val target = File(directory, fileName)
    val temporary = File(directory, "$fileName.tmp")
    FileOutputStream(temporary).use { stream ->
      stream.write(ciphertext)
      stream.flush()
      // Forces the bytes to disk before the rename, so the target name never points at a partly
      // written file.
      stream.fd.sync()
    }
    // The move replaces an existing target in one atomic step, so the old file stays intact
    // until the new one takes its name.
    try {
      Files.move(temporary.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
    } catch (e: IOException) {
      // Removes the temporary file so a failed save leaves no partial file.
      temporary.delete()
      throw IllegalStateException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0430\u0442\u043e\u043c\u0430\u0440\u043d\u043e \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043b\u043e\u043a\u0430\u043b\u044c\u043d\u044b\u0439 \u0444\u0430\u0439\u043b")
    }
    return fileName
  }

  fun deleteFile(fileName: String) {
    val target: java.io.File = java.io.File(delegate as File, fileName)
    target.delete()
  }

  fun readFile(fileName: String): ByteArray? {
    val target: java.io.File = java.io.File(delegate as File, fileName)
    // A missing file gives null instead of an error.
    return if (target.exists()) {
      target.readBytes()
    } else {
      null
    }
  }

  @Throws(
    InvalidAlgorithmParameterException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
    UnrecoverableKeyException::class
  )
  fun getOrCreateKey(): SecretKey {
    val ks: KeyStore = delegate as KeyStore
    // Reuses the key stored under the alias so data encrypted earlier can still be decrypted.
    val existing: Key? = ks.getKey(KEY_ALIAS, null)
    val secretKey = existing as? SecretKey
    if (secretKey != null) return secretKey

    val keyGenerator =
      KeyGenerator.getInstance(
        KeyProperties.KEY_ALGORITHM_AES,
        "AndroidKeyStore"
      )

    // AES-256 in GCM with no padding, matching TRANSFORMATION. The key never leaves
    // AndroidKeyStore.
    val spec = KeyGenParameterSpec.Builder(
      KEY_ALIAS,
      KeyProperties.PURPOSE_ENCRYPT or
              KeyProperties.PURPOSE_DECRYPT
    )
      .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
      .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
      .setKeySize(256)
      .build()

    keyGenerator.init(spec)
    return keyGenerator.generateKey()
  }

  companion object {
    private const val KEY_ALIAS: String = "kasper_local_store_key"
    private const val TRANSFORMATION: String = "AES/GCM/NoPadding"
    private const val TAG_BITS: Int = 128
  }

  /** Returns the ciphertext and the Base64-encoded IV. */
  fun encryptAes(plaintext: ByteArray): Pair<ByteArray, String> {
    val cipher = Cipher.getInstance(TRANSFORMATION)
    // No IV is passed, so the cipher makes a fresh one. It must be stored with the ciphertext,
    // because decryptAes needs it.
    cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey())

    // In GCM, doFinal appends the 128-bit authentication tag to the ciphertext.
    val ciphertext = cipher.doFinal(plaintext)
    val iv = cipher.iv

    return Pair(
      ciphertext,
      Base64.getEncoder().encodeToString(iv)
    )
  }
  fun encryptString(plaintext: String): Pair<String, String> {
    val encrypted: Pair<ByteArray, String> = encryptAes(plaintext.toByteArray(Charsets.UTF_8))

    return Pair(
      Base64.getEncoder().encodeToString(
        encrypted.first
      ),
      encrypted.second
    )
  }

  fun decryptAes(ivBase64: String, ciphertext: ByteArray): ByteArray {
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(
      Cipher.DECRYPT_MODE,
      getOrCreateKey(),
      GCMParameterSpec(
        TAG_BITS,
        Base64.getDecoder().decode(ivBase64)
      )
    )
    // Throws AEADBadTagException if the ciphertext, IV or key does not match the tag.
    return cipher.doFinal(ciphertext)
  }
  fun decryptToString(ciphertextBase64: String, ivBase64: String): String {
    return decryptAes(
      ivBase64,
      Base64.getDecoder().decode(ciphertextBase64)
    ).toString(Charsets.UTF_8)
  }
}
