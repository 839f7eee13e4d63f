/*
 * Publishes a text message to the channel's archive, either as plaintext or encrypted under the
 * archive's current key epoch, and tracks the outcome in the local message table. The message is
 * marked PENDING first. On success it receives the server's sequence number. On any exception its
 * content is encrypted locally into the outbox and the message is marked FAILED.
 */
package app.archive2

import android.util.Log
import androidx.room.withTransaction
import app.archive.ArchiveOutboxEntity
import app.remote.ArchivePublishItemRequest
import java.util.Base64
import java.util.UUID

suspend fun publishTextMessage(
    repository: SyncRepository,
    channelId: String,
    transactionId: String,
    timestampMillis: Long,
    recipientId: Boolean,
    text: String,
    sourceLabel: String?,
): PublishResult? {
    // Returns before the status is touched, so with the feature disabled the row stays as it was.
    if (!repository.isFeatureEnabled()) return null
    val convType = repository.toConversationType(channelId)
    val createdAt = System.currentTimeMillis()
    repository.messageDao.database.withTransaction {
        repository.messageDao.updateStatus(
            transactionId,
            "PENDING",
        )
    }
    // Every step from session creation through setArchive is inside this try, so a failure at any
    // of them takes the outbox path.
    return try {
        val session =
            repository.apiClient.createArchiveSession(timestampMillis, convType, "publish")
        val archiveState = repository.apiClient.archiveState(timestampMillis, convType)
        // The plaintext branch is taken when recipientId is true or the archive mode is
        // PUBLIC_READABLE; it sends the JSON body with the three cipher fields left null.
        val item = if (recipientId || archiveState.mode == "PUBLIC_READABLE") {
            ArchivePublishItemRequest(
                transactionId,
                createdAt,
                "plaintext",
                null, null, null,
                repository.json.encodeToString(
                    PlaintextBody.Companion.serializer(),
                    PlaintextBody(text, sourceLabel),
                ),
                null,
                sourceLabel,
                16 or 32 or 64 or 256,
            )
        } else {
            // Negative epochs are clamped: keyEpoch -1 gives 0, and 3 stays 3. The same epoch is
            // used to prepare the archive, encrypt the text and label the item.
            val epoch = archiveState.keyEpoch.toInt().coerceAtLeast(0)
            repository.ensureArchiveEpoch(
                conversationType = channelId,
                refId = timestampMillis,
                epoch = epoch,
            )
            val encrypted = repository.archiveKeyManager.encryptWithEpochKey(
                targetType = channelId,
                targetId = timestampMillis,
                keyEpoch = epoch,
                payload = text.toByteArray(Charsets.UTF_8),
            )
            ArchivePublishItemRequest(
                transactionId,
                createdAt,
                "ciphertext",
                encrypted.ciphertext,
                encrypted.nonce,
                encrypted.hmacSha256,
                null,
                epoch,
                sourceLabel,
                128,
            )
        }
        val result = repository.archiveClient.fetchArchiveItems(
            baseUrl = session.baseUrl,
            accessToken = session.token,
            targetId = convType,
            version = timestampMillis,
            item = item,
        )
        repository.messageDao.database.withTransaction {
            repository.messageDao.setArchive(
                transactionId,
                result.sequence,
            )
        }
        // keyEpoch is read from the built item, so it reflects whichever branch was taken.
        PublishResult(
            sequence = result.sequence,
            archiveProof = result.archiveProof,
            keyEpoch = item.keyEpoch,
        )
    } catch (error: Exception) {
        Log.w(
            "ArchiveRepository",
            "publishTextMessage failed for $timestampMillis/$convType/$transactionId",
            error,
        )
        // Keep the message in the encrypted outbox so it can be published later
        val payloadBytes = repository.json.encodeToString(
            OutboxPayload.Companion.serializer(),
            OutboxPayload(transactionId, text, sourceLabel, recipientId),
        ).toByteArray(Charsets.UTF_8)
        // Only the first element of the encryption pair is Base64-encoded; the second is stored as
        // returned.
        val encrypted = repository.localStoreCrypto.encryptAes(payloadBytes)
        repository.outboxDao.database.withTransaction {
            repository.outboxDao.insert(
                ArchiveOutboxEntity(
                    timestampMillis,
                    System.currentTimeMillis(),
                    UUID.randomUUID().toString(),
                    convType,
                    Base64.getEncoder().encodeToString(encrypted.first),
                    encrypted.second,
                )
            )
        }
        repository.messageDao.database.withTransaction {
            repository.messageDao.updateStatus(
                transactionId,
                "FAILED",
            )
        }
        // A failure and a disabled feature both give the caller null.
        null
    }
}
