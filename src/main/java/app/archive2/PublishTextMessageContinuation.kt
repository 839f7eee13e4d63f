package app.archive2

import android.util.Log
import app.archive.ArchiveOutboxEntity
import app.remote.ArchivePublishItemRequest
import java.util.Base64
import java.util.UUID

suspend fun publishTextMessage(
    repository: ArchiveRepository,
    channelId: String,
    transactionId: String,
    timestampMillis: Long,
    recipientId: Boolean,
    text: String,
    sourceLabel: String?,
): PublishResult? {
    if (!repository.isFeatureEnabled()) return null
    val convType = repository.toConversationType(channelId)
    val createdAt = System.currentTimeMillis()
    // The message is PENDING before any network work and ends either archived through setArchive
    // or FAILED in the catch.
    repository.messageDao.withTransaction {
        repository.messageDao.updateStatus(
            messageId = transactionId,
            status = "PENDING",
        )
    }
    // Any exception from here on, including encryption or setArchive, queues the message in the
    // outbox, marks it FAILED and returns null.
    return try {
        val session =
            repository.apiClient.createArchiveSession(timestampMillis, convType, "publish")
        val archiveState = repository.apiClient.archiveState(timestampMillis, convType)
        // The body goes as plaintext when recipientId is true or the archive is PUBLIC_READABLE;
        // otherwise it is encrypted with the epoch key.
        val item = if (recipientId || archiveState.mode == "PUBLIC_READABLE") {
            ArchivePublishItemRequest(
                keyEpoch = transactionId,
                createdAtMillis = createdAt,
                itemFormat = "plaintext",
                plaintextBody = repository.json.encodeToString(
                    PlaintextBody.serializer(),
                    PlaintextBody(text, sourceLabel),
                ),
                messageId = sourceLabel,
            )
        } else {
            // A negative keyEpoch is clamped, so -1 becomes 0; this one epoch is ensured, used to
            // encrypt and sent in the item.
            val epoch = archiveState.keyEpoch.toInt().coerceAtLeast(0)
            ensureArchiveEpoch(
                repository = repository,
                keyEpoch = channelId,
                channelId = timestampMillis,
                fallbackEpoch = epoch,
            )
            val encrypted = repository.archiveKeyManager.encryptWithEpochKey(
                keyEpoch = channelId,
                channelId = timestampMillis,
                epoch = epoch,
                body = text.toByteArray(Charsets.UTF_8),
            )
            ArchivePublishItemRequest(
                keyEpoch = transactionId,
                createdAtMillis = createdAt,
                itemFormat = "ciphertext",
                ciphertext = encrypted.ciphertext,
                wrappedDataKey = encrypted.wrappedDataKey,
                dataKeyNonce = encrypted.dataKeyNonce,
                epoch = epoch,
                messageId = sourceLabel,
            )
        }
        val result = repository.archiveClient.fetchArchiveItems(
            baseUrl = session.baseUrl,
            publishSessionToken = session.token,
            type = convType,
            channelId = timestampMillis,
            item = item,
        )
        repository.messageDao.withTransaction {
            repository.messageDao.setArchive(
                messageId = transactionId,
                sequence = result.sequence,
            )
        }
        // keyEpoch is whatever epoch the item carries; only the ciphertext branch sets it
        // explicitly.
        PublishResult(
            sequence = result.sequence,
            archiveProof = result.archiveProof,
            keyEpoch = item.epoch,
        )
    } catch (error: Exception) {
        Log.w(
            "ArchiveRepository",
            "publishTextMessage failed for $timestampMillis/$convType/$transactionId",
            error,
        )
        // Keep the message in the encrypted outbox so it can be published later
        val payloadBytes = repository.json.encodeToString(
            OutboxPayload.serializer(),
            OutboxPayload(transactionId, text, sourceLabel, recipientId),
        ).toByteArray(Charsets.UTF_8)
        // The cipher part is Base64-encoded here, while the second element is stored as returned.
        val encrypted = repository.localStoreCrypto.encrypt(payloadBytes)
        repository.outboxDao.withTransaction {
            repository.outboxDao.insert(
                ArchiveOutboxEntity(
                    idempotencyKey = UUID.randomUUID().toString(),
                    channelId = convType,
                    payloadCipherB64 = Base64.getEncoder().encodeToString(encrypted.first),
                    payloadNonceB64 = encrypted.second,
                    createdAtMillis = System.currentTimeMillis(),
                    channelIdNumeric = timestampMillis,
                )
            )
        }
        repository.messageDao.withTransaction {
            repository.messageDao.updateStatus(
                messageId = transactionId,
                status = "FAILED",
            )
        }
        null
    }
}
