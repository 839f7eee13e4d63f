/*
 * Reads the server's GROUP archive state, builds a key record for its epoch, hands the record's
 * three fields to channelSyncCoroutine on the IO dispatcher, then sends them as JSON to
 * prepareArchiveMembership and calls archiveList with the returned prepareId.
 */
package app.archive2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Синхронизация ключа архива для GROUP-диалога с сервером.
 */
internal class GroupSyncCoroutine(
    private val syncRepository: SyncRepository,
    private val conversationId: Long,
    private val historySinceMs: Long,
    private val groupKeyPlaintextBase64: String,
) {
    suspend operator fun invoke(): Boolean {
        val enabled = syncRepository.isFeatureEnabled()
        // When the feature is off it returns false before any other call; every other completed
        // run returns true.
        if (!enabled) return false

        val serverState = runCatching { syncRepository.apiClient.archiveState(conversationId, "GROUP") }.getOrNull()
        // A failed or empty state read gives epoch 0, and a negative keyEpoch is clamped, so -2
        // becomes 0.
        val serverEpoch = ((serverState?.keyEpoch ?: 0L).toInt()).coerceAtLeast(0)
        syncRepository.ensureArchiveEpoch("GROUP", conversationId, serverEpoch)

        val record = syncRepository.archiveKeyManager.buildArchiveRecord(
            "GROUP", conversationId, serverEpoch, historySinceMs, groupKeyPlaintextBase64
        )
        val wrapAlg = record.wrappedCiphertext
        val wrapIvBase64 = record.wrappedNonce
        val wrappedKeyBase64 = record.wrappedHmac
        val payload = WrappedKeyPayload(wrapAlg, wrapIvBase64, wrappedKeyBase64)
        withContext(Dispatchers.IO) {
            channelSyncCoroutine(syncRepository, conversationId, serverEpoch, historySinceMs, wrapAlg, wrapIvBase64, wrappedKeyBase64)
        }
        val wrappedKeyJson = syncRepository.json.encodeToString(WrappedKeyPayload.serializer(), payload)
        // Uses archiveGen only when it is positive; otherwise, including after a failed state
        // read, it falls back to 1, so archiveGen 0 gives 1.
        val newKeyEpoch = serverState?.archiveGen?.takeIf { it > 0 } ?: 1L
        val prepare = syncRepository.apiClient.prepareArchiveMembership(
            conversationId, historySinceMs, serverEpoch.toLong(), newKeyEpoch, wrappedKeyJson
        )
        syncRepository.apiClient.archiveList(conversationId, prepare.prepareId)
        return true
    }
}
