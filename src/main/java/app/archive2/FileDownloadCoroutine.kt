/*
 * Fetches an encrypted relay blob for a stored file, video, image or voice message, checks and
 * decrypts it, re-encrypts it with the local storage key, and saves it. A cached copy is returned
 * first, with no network use or state change. Every descriptor field must be present before the
 * state becomes "downloading". After that, any throw marks the message "failed" and is rethrown,
 * while the relay confirmation is only logged when it fails.
 */
package app.archive2

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Скачивает файл с File Relay, расшифровывает его, сохраняет локально и подтверждает получение.
 */
suspend fun ChatRepository.downloadFile(fileId: String): ByteArray {
        val entity = messageDao.findMessageById(fileId)
            ?: error("Сообщение не найдено")
        // Photos and voice messages come through the relay too: they are fetched as they arrive.
        require(entity.type == "file" || entity.type == "video" || entity.type == "image" || entity.type == "voice") { "Это не файл" }

        // Если файл уже сохранён в кэше — отдаём сразу.
        loadCachedMedia(entity)?.let { return it }

        // A missing descriptor field throws here, before the download state is touched, so the
        // message keeps its previous state.
        val blobId = entity.relayBlobId ?: error("Локальный файл не найден")
        val baseUrl = entity.relayBaseUrl ?: error("В дескрипторе нет relay URL")
        val capability = entity.relayCapability ?: error("В дескрипторе нет capability")
        val keyBase64 = entity.relayKeyBase64 ?: error("В дескрипторе нет ключа")
        val nonceBase64 = entity.relayNonceBase64 ?: error("В дескрипторе нет nonce")

        messageDao.setFileDownloadState(fileId, "downloading")

        return try {
            val ciphertext = fileRelay.download(baseUrl, blobId, capability)
            // The received ciphertext length must equal the descriptor's encrypted size before
            // decryption starts; a mismatch lands in the catch below.
            require(entity.relayEncryptedSizeBytes == ciphertext.ciphertext.size.toLong()) { "Размер скачанного шифротекста не совпадает с дескриптором" }

            // Decryption runs on Dispatchers.Default using the descriptor's key and nonce.
            val plaintext = withContext(Dispatchers.Default, AesGcmDecryptor(ciphertext, keyBase64, nonceBase64, null) as suspend CoroutineScope.() -> ByteArray)
            require(entity.mediaSizeBytes == plaintext.size.toLong()) { "Размер расшифрованного файла не совпадает с дескриптором" }

            // Локальная копия хранится зашифрованной ключом локального хранилища.
            val (encryptedBytes, ivBase64) = localStoreCrypto.encryptAes(plaintext)
            val localFileName = mediaFileStore.saveMessageFile(fileId, encryptedBytes)
            // The saved file name and the local IV are recorded only after the encrypted file has
            // been written.
            messageDao.markFileDownloaded(localFileName, ivBase64, fileId)

            // The plaintext is already stored locally, so a failed or mismatched confirmation is
            // logged and the bytes are still returned.
            runCatching {
                fileRelay.confirmUpload(baseUrl, blobId, capability, ciphertext.leaseId).also { response ->
                    require(response.blobId == blobId && response.confirmed) { "File relay вернул некорректное подтверждение" }
                }
            }.onFailure { error ->
                Log.w("ChatRepository", "Файл $fileId сохранён локально, но relay confirm не подтверждён", error)
            }

            plaintext
        } catch (error: Throwable) {
            // Catching Throwable means coroutine cancellation also marks the message "failed"
            // before it propagates.
            messageDao.setFileDownloadState(fileId, "failed")
            throw error
        }
    }
