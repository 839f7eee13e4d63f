/*
 * Sends an image status by encrypting one copy per recipient, creating the status on the server
 * and then caching a locally encrypted copy as a StatusEntity. The server call comes first because
 * the local file name needs the returned status id.
 */
package app.archive2

import app.archive.StatusEntity

/**
 * Шифрует картинку статуса отдельной копией для каждого контакта и сохраняет локальный кэш
 * для предпросмотра. Если не удалось зашифровать ни для одного пользователя, статус не создаётся.
 */
suspend fun StatusRepository.sendImage(
        rawImageBytes: ByteArray,
        mimeType: String,
        recipientUserIds: List<Long>
    ) {
        // When Base64Img.detect yields a pair, its bytes and MIME type replace the caller's.
        // Otherwise the raw bytes and the given mimeType are used.
        val (payloadBytes, payloadMimeType) = Base64Img.detect(rawImageBytes)
            ?.let { (detectedBytes, detectedMimeType) -> detectedBytes to detectedMimeType }
            ?: (rawImageBytes to mimeType)

        val encryptionList =
            collectStatuses(
                recipientUserIds,
                SendRequest(payloadMimeType, this, payloadBytes)
            )
        // An empty list throws before any server call, so no status is created.
        if (encryptionList.isEmpty()) {
            throw IllegalArgumentException("Не удалось зашифровать статус ни для одного получателя — нет ключей контактов")
        }

        val response = apiClient.createStatus("IMAGE", encryptionList)
        val (encryptedBytes, ivBase64) = localStoreCrypto.encryptAes(payloadBytes)
        // The name is keyed by the server id, for example id 42 gives "status_42".
        val localFileName = mediaFileStore.saveMessageFile("status_${response.id}", encryptedBytes)

        val entity = StatusEntity(
            response.id,
            selfId,
            true,
            "IMAGE",
            null, null,
            localFileName,
            ivBase64,
            payloadMimeType,
            response.createdAt,
            response.expiresAt,
            null
        )

        statusDao.upsert(entity)
    }
