package app.archive2

import app.archive.StatusEntity

class SendStatusMessage(
    private val repository: StatusRepository,
    private val keys: List<Any>,
    private val contactId: String,
) {
    suspend operator fun invoke() {
        val keyInfos: KeyInfoLoader = KeyInfoLoader(repository, contactId)
        val payloads: List<KeyPayload> = repository.collectStatuses(repository, keys, keyInfos)
        // Fails before any network call when no recipient key produced a payload, so the server
        // never receives an empty status.
        if (payloads.isEmpty()) {
            throw IllegalArgumentException("Не удалось зашифровать статус ни для одного получателя — нет ключей контактов")
        }

        val response: CreateStatusResponse = repository.apiClient.createStatus("TEXT", payloads)
        // The local copy is kept as a ciphertext and nonce pair, stored as first and second.
        val encrypted: Pair<String, String> = repository.localStoreCrypto.encryptText(contactId)

        // The row is written only after the server accepted the status, using its id and
        // timestamps.
        repository.statusDao.performTransaction(
            StatusEntity(
                id = response.id,
                authorUserId = repository.selfId,
                isMine = true,
                contentType = "TEXT",
                textEncryptedBase64 = encrypted.first,
                textNonceBase64 = encrypted.second,
                createdAt = response.createdAt,
                expiresAt = response.expiresAt
            )
        )
    }
}
