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
        // A result from Base64Img.detect replaces both the raw bytes and the caller's mimeType.
        val (payloadBytes, payloadMimeType) = Base64Img.detect(rawImageBytes)
            ?.let { (detectedBytes, detectedMimeType) -> detectedBytes to detectedMimeType }
            ?: (rawImageBytes to mimeType)

        val encryptionList =
            collectStatuses(
                recipientUserIds,
                SendRequest(payloadMimeType, this, payloadBytes)
            )
        // This throws before createStatus, so nothing is sent when no recipient could be encrypted
        // for.
        if (encryptionList.isEmpty()) {
            throw IllegalArgumentException("Не удалось зашифровать статус ни для одного получателя — нет ключей контактов")
        }

        val response = apiClient.createStatus("IMAGE", encryptionList)
        // The local copy is saved only after the server accepts the status, because its file name
        // uses response.id.
        val (encryptedBytes, ivBase64) = localStoreCrypto.encrypt(payloadBytes)
        val localFileName = mediaFileStore.saveEncrypted("status_${response.id}", encryptedBytes)

        val entity = StatusEntity(
            id = response.id,
            authorUserId = selfId,
            isMine = true,
            contentType = "IMAGE",
            imageFileName = localFileName,
            imageIvBase64 = ivBase64,
            imageMimeType = payloadMimeType,
            createdAt = response.createdAt,
            expiresAt = response.expiresAt
        )

        statusDao.insertOrReplaceStatus(entity)
    }
