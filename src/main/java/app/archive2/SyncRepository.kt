/*
 * Bundles the remote, archive, key and DAO dependencies that the archive sync coroutines use, and
 * adds helpers they share. These helpers normalise conversation types, set up epoch keys, turn
 * history items into text, and read the feature flag and local sync state. Several coroutines take
 * this repository and reach into its clients and DAOs directly. addMember hands work to a separate
 * coroutine object that also receives this repository.
 */
package app.archive2

import app.archive.ArchiveKeyManager
import app.archive.ArchiveOutboxDao
import app.archive.ArchiveSyncDao
import app.archive.MessageDao
import app.archive3.ArchiveApiClient
import app.crypto.EncryptedBlob
import kotlinx.serialization.json.Json
import app.remote.ArchiveHistoryItemResponse
import app.remote.RemoteApi
import app.secure.DelegatingHolder
import app.secure.FeatureFlagsLoader
import java.util.Locale

class SyncRepository(
    val apiClient: RemoteApi,
    val archiveClient: ArchiveApiClient,
    private val featuresRepository: FeatureFlagsLoader,
    internal val archiveKeyManager: ArchiveKeyManager,
    internal val localStoreCrypto: DelegatingHolder,
    internal val messageDao: MessageDao,
    internal val outboxDao: ArchiveOutboxDao,
    internal val syncStateDao: ArchiveSyncDao
) {
    /**
     * ignoreUnknownKeys lets plaintext bodies carry extra fields without making decoding fail.
     */
    internal val json = Json { ignoreUnknownKeys = true }

    /**
     * Collapses the three channel variants to CHANNEL and keeps GROUP. Anything else is
     * upper-cased in the root locale, so "direct" becomes "DIRECT".
     */
    internal fun toConversationType(type: String): String {
        return when (type) {
            "PRIVATE_CHANNEL", "PUBLIC_CHANNEL", "CHANNEL" -> "CHANNEL"
            "GROUP" -> "GROUP"
            else -> type.uppercase(Locale.ROOT)
        }
    }

    // Epoch 0 is created on demand; any later epoch must already exist.
    internal suspend fun ensureArchiveEpoch(conversationType: String, refId: Long, epoch: Int) {
        val key = archiveKeyManager.loadEpochKey(keyEpoch = epoch, targetId = refId, targetType = conversationType)
        if (key == null) {
            if (epoch == 0) {
                archiveKeyManager.wrapAndStoreKey(conversationType, refId)
            } else {
                // error throws IllegalStateException naming the epoch, type and id.
                error("Archive epoch $epoch missing for $conversationType/$refId")
            }
        }
    }

    /**
     * Returns empty text for deleted items. Returns null when a required field is missing, when
     * decryption fails or when the content mode is unknown.
     */
    suspend fun decryptContent(conversationType: String, refId: Long, item: ArchiveHistoryItemResponse): String? {
        if (item.deleted) return ""
        return when (item.contentMode) {
            "plaintext" -> {
                val payload = item.plaintextJson ?: return null
                runCatching {
                    // Falls back to the raw JSON string when it can't be decoded as a
                    // PlaintextBody.
                    json.decodeFromString(PlaintextBody.Companion.serializer(), payload).text
                }.getOrNull() ?: payload
            }
            "ciphertext" -> {
                // All four cipher fields must be present; a missing one makes the result null
                // rather than an error.
                val epoch = item.keyEpoch ?: return null
                val ciphertext = item.ciphertext ?: return null
                val nonce = item.nonce ?: return null
                val hmac = item.hmacSha256 ?: return null
                val plainBytes = runCatching {
                    // runCatching turns any decryption failure, such as a bad HMAC or a missing
                    // key, into null.
                    archiveKeyManager.decryptWithEpochKey(
                        targetType = conversationType,
                        targetId = refId,
                        keyEpoch = epoch,
                        payload = EncryptedBlob(
                            ciphertext = ciphertext,
                            nonce = nonce,
                            hmacSha256 = hmac
                        )
                    )
                }.getOrNull() ?: return null
                // Decrypted bytes are read as UTF-8 text.
                String(plainBytes, Charsets.UTF_8)
            }
            else -> null
        }
    }

    fun isFeatureEnabled(): Boolean {
        // Reads the loader's archive flag at the moment of the call.
        return featuresRepository.archiveEnabled.value
    }

    /** Gives a new group member the group's archive key; false while the archive is off. */
    suspend fun addMember(groupId: Long, userId: Long, identityKey: String): Boolean =
        GroupSyncCoroutine(this, groupId, userId, identityKey).invoke()

    suspend fun hasLocalArchive(refId: Long, conversationType: String): Boolean {
        // True only when a sync state row exists and marks the remote history as exhausted; a
        // missing row counts as false.
        return syncStateDao.queryArchiveSyncState(refId, conversationType)?.remoteExhausted == true
    }
}
