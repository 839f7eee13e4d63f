/*
 * Publishes a TEXT status. It builds per-recipient payloads from the key list using a
 * KeyInfoLoader for contactId and sends them to the API. It then upserts the returned status
 * locally under selfId with the own-status flag set, storing contactId encrypted and the server's
 * id and timestamps.
 */
package app.archive2

import app.archive.StatusEntity
import app.remote.StatusRecipientDto
import app.remote.StatusResponse
import javax.crypto.spec.SecretKeySpec

class SendStatusMessage(
    private val repository: StatusRepository,
    private val keys: List<Long>,
    private val contactId: String,
) {
    suspend operator fun invoke() {
        val keyInfos: KeyInfoLoader = KeyInfoLoader(repository, contactId, null)
        val payloads: List<StatusRecipientDto> = repository.collectStatuses(keys, keyInfos as suspend (Long, SecretKeySpec) -> StatusRecipientDto)
        // Throws before any network call when no recipient payload was produced, so nothing is
        // sent or stored.
        if (payloads.isEmpty()) {
            throw IllegalArgumentException("Не удалось зашифровать статус ни для одного получателя — нет ключей контактов")
        }

        val response: StatusResponse = repository.apiClient.createStatus("TEXT", payloads)
        // encryptString returns two strings, which are stored as consecutive fields of the entity.
        val encrypted: Pair<String, String> = repository.localStoreCrypto.encryptString(contactId)

        repository.statusDao.upsert(
            StatusEntity(
                response.id,
                repository.selfId,
                true,
                "TEXT",
                encrypted.first,
                encrypted.second,
                null, null, null,
                response.createdAt,
                response.expiresAt,
                null
            )
        )
    }
}
