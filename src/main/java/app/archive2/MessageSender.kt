/*
 * Turns encrypted status items from the server into local rows, and those rows back into feed
 * items. saveStatus gets the author's key (local contact first), unwraps it through decodeKey,
 * decrypts the payload and re-encrypts it with localStoreCrypto before upserting. If decryption
 * fails, it refreshes the key from the server once and retries. collectStatuses walks a set of
 * authors and passes each unwrapped key to a caller-supplied mapper, always asking the server
 * first. Unwrapped keys are shared through keyCache and reused only while an author's Base64 key
 * string stays the same.
 */
package app.archive2

import android.util.Log
import app.archive.StatusDao
import app.archive.ContactEntity
import app.archive.ContactRepository
import app.archive.StatusEntity
import app.archive3.ArchiveApiClient
import app.crypto.CipherHelper
import app.crypto.EncryptedBlob
import app.model.StatusFeedItem
import app.remote.RemoteApi
import app.remote.StatusFeedItemResponse
import app.secure.DelegatingHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.spec.SecretKeySpec

class StatusRepository(
    @JvmField val apiClient: RemoteApi,
    @JvmField val statusDao: StatusDao,
    private val contactDao: ContactRepository,
    @JvmField val mediaFileStore: DelegatingHolder,
    private val keyManager: ArchiveApiClient,
    @JvmField val sessionCrypto: CipherHelper,
    @JvmField val localStoreCrypto: DelegatingHolder,
    @JvmField val selfId: Long
) {
    /**
     * Maps an author id to the Base64 key string it was unwrapped from and the resulting key;
     * decodeKey treats an entry as valid only if that string matches.
     */
    private val keyCache = ConcurrentHashMap<Long, Pair<String, SecretKeySpec>>()

    // Расшифровать полученный статус и сохранить его в БД.
    internal suspend fun saveStatus(
        remote: StatusFeedItemResponse
    ) {
        // Uses the local contact key first, so the server is only contacted when there is no local
        // key or decryption fails. Exceptions thrown by decodeKey are not caught here and
        // propagate to the caller.
        var authorTextB64: String? = getStatusText(remote.authorUserId)
        var authorText: SecretKeySpec = authorTextB64?.let { decodeKey(remote.authorUserId, it) } ?: run {
            Log.w(
                "StatusRepository",
                "У автора ${remote.authorUserId} нет публичного ключа — статус ${remote.id} расшифровать нельзя"
            )
            return
        }

        // Если публичный ключ автора сменился - обновить ключ и вернуть true.
        suspend fun updateKeyIfChanged(): Boolean {
            // If the server call fails, fetchStatusText falls back to the same local string, so
            // the comparison below returns false and no retry happens.
            val metaB64 = fetchStatusText(remote.authorUserId) ?: return false
            if (metaB64 == authorTextB64) return false
            // Drops the old cache entry before decoding, so a failing decode does not leave the
            // stale key cached.
            keyCache.remove(remote.authorUserId)
            val newKey = decodeKey(remote.authorUserId, metaB64) ?: return false
            // Reassigns the captured variables so the second decryption attempt uses the new key.
            // There is only ever one retry.
            authorTextB64 = metaB64
            authorText = newKey
            return true
        }

        val encryptedRecord = EncryptedBlob(
            hmacSha256 = remote.hmacSha256,
            ciphertext = remote.ciphertext,
            nonce = remote.nonce
        )
        if (remote.contentType == "IMAGE") {
            // Image decryption runs on Dispatchers.Default over nonce, ciphertext and HMAC in one
            // array. Text decryption below runs on the caller's dispatcher.
            suspend fun decryptImage() = runCatching {
                // The byte order is nonce, then ciphertext, then HMAC, each Base64-decoded
                // separately and concatenated.
                val packed = Base64.getDecoder().run { decode(remote.nonce) + decode(remote.ciphertext) + decode(remote.hmacSha256) }
                withContext(Dispatchers.Default, AesKeyEncryptor(this@StatusRepository, authorText, packed, null) as suspend CoroutineScope.() -> ByteArray)
            }
            var imageResult = decryptImage()
            if (imageResult.isFailure && updateKeyIfChanged()) {
                imageResult = decryptImage()
            }
            // If the first attempt failed and the key was unchanged, this rethrows the first
            // failure; if the retry failed, it rethrows the retry's failure.
            val imageBytes = imageResult.getOrThrow()
            // The decrypted image is re-encrypted with the local store cipher before it is written
            // to disk. The returned nonce is kept in the row so it can be decrypted later.
            val (encryptedImage, imageNonce) = withContext(Dispatchers.IO) {
                localStoreCrypto.encryptAes(imageBytes)
            }
            val cachedName = withContext(Dispatchers.IO) {
                // The file name depends only on the status id, so saving the same status again
                // targets the same name.
                mediaFileStore.saveMessageFile("status_${remote.id}", encryptedImage)
            }
            // Image rows leave both text fields null. Text rows, below, leave the three image
            // fields null instead.
            statusDao.upsert(
                StatusEntity(
                    remote.id,
                    remote.authorUserId,
                    false,
                    remote.contentType,
                    null, null,
                    cachedName,
                    imageNonce,
                    remote.mimeType,
                    remote.createdAt,
                    remote.expiresAt,
                    remote.seenAt
                )
            )
        } else {
            var textResult = runCatching {
                sessionCrypto.decrypt(authorText, encryptedRecord)
            }
            if (textResult.isFailure && updateKeyIfChanged()) {
                textResult = runCatching {
                    sessionCrypto.decrypt(authorText, encryptedRecord)
                }
            }
            val plainText = textResult.getOrThrow()
            // The plaintext is never stored. Only the local re-encryption and its nonce go into
            // the row.
            val (textCiphertext, textNonce) = localStoreCrypto.encryptString(plainText)
            statusDao.upsert(
                StatusEntity(
                    remote.id,
                    remote.authorUserId,
                    false,
                    remote.contentType,
                    textCiphertext,
                    textNonce,
                    null, null, null,
                    remote.createdAt,
                    remote.expiresAt,
                    remote.seenAt
                )
            )
        }
    }

    // Обход списка авторов -> вернуть список mapped объектов.
    internal suspend fun <T> collectStatuses(
        authorIds: List<Long>,
        mapper: suspend (
            authorId: Long,
            authorText: SecretKeySpec
        ) -> T
    ): List<T> {
        // An empty list means every contact, e.g. contacts 3, 5, 3 become ids 3 and 5 after
        // distinct().
        val ids = if (authorIds.isEmpty()) {
            contactDao.getAllContacts().map { it.userId }
        } else {
            authorIds
        }
        val results = mutableListOf<T>()
        // Duplicates are removed keeping first-occurrence order, and the own id is always skipped.
        ids.distinct().filter { it != selfId }.forEach { authorId ->
            val authorTextB64 = fetchStatusText(authorId) ?: return@forEach
            // Only IllegalArgumentException, such as malformed Base64, skips an author. Other
            // decode errors, and any exception from the mapper, abort the whole walk.
            val authorText = try {
                decodeKey(authorId, authorTextB64)
            } catch (e: IllegalArgumentException) {
                null
            } ?: return@forEach
            results.add(mapper(authorId, authorText))
        }
        return results
    }

    internal fun StatusEntity.toDomain(): StatusFeedItem {
        // Only text statuses are decrypted. Image fields are copied as stored, so the file stays
        // encrypted.
        val plainText = if (this.textEncryptedBase64 != null) {
            this@StatusRepository.localStoreCrypto.decryptToString(
                this.textEncryptedBase64,
                this.textNonceBase64 ?: ""
            )
        } else {
            null
        }
        return StatusFeedItem(
            this.id,
            this.authorUserId,
            this.contentType,
            plainText,
            this.imageFileName,
            this.imageIvBase64,
            this.imageMimeType,
            this.createdAt,
            this.expiresAt,
            this.seenAt
        )
    }

    // Запросить ключ автора с сервера и обновить контакт; при ошибке взять ключ из локальной БД.
    private suspend fun fetchStatusText(authorId: Long): String? {
        // Any server error or a null contact falls back to the local contact row. A successful
        // fetch overwrites that row first; an author who is no contact gets no row.
        val fromApi = runCatching {
            apiClient.getContact(authorId)
        }.getOrNull()
        if (fromApi != null) {
            // Updates only an existing contact row, with the last field set to null.
            if (contactDao.findContact(authorId) != null) contactDao.insertContact(
                ContactEntity(
                    fromApi.userId,
                    fromApi.username,
                    fromApi.nickname,
                    fromApi.identityKeyPublic,
                    fromApi.avatarVersion,
                    null
                )
            )
            // Returns the server key even when no contact row exists for this author.
            return fromApi.identityKeyPublic
        }
        return contactDao.findContact(authorId)?.identityKeyPublicBase64
    }

    /**
     * Runs on the IO dispatcher and reports server errors as a failed Result. Unlike
     * fetchStatusText, it never reads or writes the contact table.
     */
    suspend fun fetchStatusRaw(authorId: Long): Result<String?> = withContext(Dispatchers.IO) {
        runCatching {
            apiClient.getContact(authorId)?.identityKeyPublic
        }
    }

    private suspend fun getStatusText(authorId: Long): String? {
        // A local-first lookup, the reverse of fetchStatusText's server-first order.
        val cached = contactDao.findContact(authorId)?.identityKeyPublicBase64
        if (cached != null) return cached
        return fetchStatusText(authorId)
    }

    private fun decodeKey(authorId: Long, authorTextB64: String?): SecretKeySpec? {
        if (authorTextB64 == null) return null
        val cached = keyCache[authorId]
        // A hit needs the same author and the same string: with "A" cached for author 7, a lookup
        // with "B" misses and overwrites the entry.
        if (cached?.first == authorTextB64) {
            return cached.second
        }
        // The author key is unwrapped with the private key from keyManager's identity key pair.
        val pair = keyManager.getOrCreateIdentityKeys()
        val raw = java.util.Base64.getDecoder().decode(authorTextB64)
        return sessionCrypto.unwrapKey(pair.privateKey, raw)
            .also { keyCache[authorId] = authorTextB64 to it }
    }
}
