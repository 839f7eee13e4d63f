package app.backup

import android.util.Log
import app.archive.ContactEntity
import app.model.Contact
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Разворачивает файл резервной копии и восстанавливает контакты и сообщения в
 * текущий локальный архив.
 *
 * Сначала проверяются длина файла и magic («это наш файл»), затем salt и iv
 * нарезаются сразу за magic, и ключ выводится из [password] через PBKDF2.
 * Ошибка тега GCM (неверный пароль, повреждённый файл) ловится и переводится в
 * [BackupException] с понятным текстом.
 *
 * В архив пишем через [repository]: контакты — через `insertContact`,
 * сообщения — через `saveMessage`.
 *
 * @param data байты файла резервной копии.
 * @param password пароль, заданный при экспорте — ключ выводится из него.
 * @param repository целевой локальный архив.
 * @return число восстановленных сообщений.
 */
internal suspend fun importChatBackup(
    data: ByteArray,
    password: String,
    repository: MessageRepository,
): Int {
    // Минимальная длина: magic + salt(16) + iv(12). Файл не длиннее этого —
    // точно чужой файл или обрезок, нет смысла идти дальше.
    val backupMagic = "KSPRBAK1".toByteArray(Charsets.US_ASCII)
    val headerSize = backupMagic.size + 16 + 12
    // The file must be strictly longer than 36 bytes (8 + 16 + 12), so a bare header with no
    // ciphertext is rejected before slicing.
    if (data.size <= headerSize) {
        throw BackupException("Файл резервной копии повреждён или слишком мал")
    }

    // The magic is checked before PBKDF2, so a foreign file fails without running 210 000
    // iterations of key derivation.
    if (!data.copyOfRange(0, backupMagic.size).contentEquals(backupMagic)) {
        throw BackupException("Это не файл резервной копии Kasper")
    }

    var offset = backupMagic.size
    val salt = data.copyOfRange(offset, offset + 16)
    offset += 16
    val iv = data.copyOfRange(offset, offset + 12)
    offset += 12
    val ciphertext = data.copyOfRange(offset, data.size)

    val keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
    // Salt, iteration count and key length must match the export exactly. Otherwise the key
    // differs and decryption fails as a wrong password.
    val keyBytes = keyFactory.generateSecret(PBEKeySpec(password.toCharArray(), salt, 210000, 256)).encoded
    val key = SecretKeySpec(keyBytes, "AES")
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // The 128-bit tag length must equal the tag length produced at export.
    cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
    val plaintext =
        try {
            // A wrong password and a tampered file both show up as a tag mismatch and cannot be
            // told apart here. Other cipher errors are not caught.
            cipher.doFinal(ciphertext)
        } catch (e: AEADBadTagException) {
            // Неверный пароль или повреждённый ciphertext — тег проверки не сошёлся.
            throw BackupException("Неверный пароль резервной копии", e)
        }

    val payload = repository.json.decodeFromString<BackupPayload>(String(plaintext, Charsets.UTF_8))

    // Контакты восстанавливаем через insertContact, вместе с локальным alias из копии.
    for (contact in payload.contacts as List<Contact>) {
        repository.contactDao.insertContact(
            ContactEntity(
                contact.userId,
                contact.username,
                contact.nickname,
                contact.identityKeyPublic,
                contact.avatarVersion,
                contact.localAlias,
            ),
        )
    }

    // Сообщения — через saveMessage.
    val restored = mutableListOf<BackupMessageDto>()
    // Each message is saved on its own, so one failure does not stop the rest. The result counts
    // only successful saves and never counts contacts.
    for (message in payload.messages as List<BackupMessageDto>) {
        runCatching { repository.saveMessage(message) }
            .onSuccess { restored += message }
            .onFailure {
                // Сообщение, которое не удалось сохранить, пропускаем; в счёт идут
                // только успешно сохранённые.
                Log.w(TAG, "import: не удалось восстановить сообщение ${message.id}", it)
            }
    }

    Log.i(
        TAG,
        "import: контактов=${payload.contacts.size}, восстановлено сообщений=${restored.size} из ${payload.messages.size}",
    )
    return restored.size
}

/** Метка в RUNTIME-логе для диагностики импорта резервной копии. */
private const val TAG = "ChatBackupManager"
