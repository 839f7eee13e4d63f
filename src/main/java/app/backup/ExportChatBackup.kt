package app.backup

import android.util.Log
import app.model.Contact
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Упаковывает все локальные контакты и сообщения в зашифрованный файл резервной
 * копии.
 *
 * Файл = magic «KSPRBAK1» + PBKDF2_salt(16) + AES-GCM_iv + ciphertext. Ключ
 * выводится из [password] функцией PBKDF2-HMAC-SHA256 с 210 000 итерациями,
 * шифр — AES-256-GCM. Всё собирается и шифруется на устройстве, а [password]
 * не входит в файл.
 *
 * @param repository источник контактов и сообщений локального архива.
 * @param password пользовательский пароль — ключ выводится только из него.
 * @return байты готового файла резервной копии.
 */
internal suspend fun exportChatBackup(
    repository: MessageRepository,
    password: String,
): ByteArray {
    // Контакты читаем как есть.
    val contacts =
        repository.contactDao.getAllContacts().map {
            Contact(
                it.userId,
                it.username,
                it.nickname,
                it.identityKeyPublicBase64,
                it.avatarVersion,
                0, null, null, it.localAlias,
            )
        }

    // Сообщения декодируем; те, что не удалось прочитать, пропускаются.
    val rows = repository.messageDao.getAllOrderedByChatAndTimestamp()
    // Skipped rows leave the backup with fewer messages than rows, and only the warning log shows
    // the gap.
    val messages =
        rows.mapNotNull { row ->
            runCatching { repository.toMessage(row) }
                .onFailure {
                    Log.w(
                        TAG,
                        "export: не удалось прочитать сообщение из локального хранилища, пропущено",
                        it,
                    )
                }.getOrNull()
        }

    val payload =
        BackupPayload(
            System.currentTimeMillis(),
            contacts,
            messages,
        )

    val plaintext = repository.json.encodeToString(payload).toByteArray(Charsets.UTF_8)
    Log.i(TAG, "export: контактов=${payload.contacts.size}, сообщений=${payload.messages.size}")

    // Ключ выводится из пароля с солью; ciphertext идёт AES-GCM. Итоговый файл —
    // это magic + salt + iv + ciphertext, чтобы при импорте на том же или другом
    // устройстве вычислить тот же ключ.
    val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
    val keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
    // The iteration count and the 256-bit key length must equal the import values. Any mismatch
    // derives another key, and import then reports a wrong password.
    val keyBytes = keyFactory.generateSecret(PBEKeySpec(password.toCharArray(), salt, 210000, 256)).encoded
    val key = SecretKeySpec(keyBytes, "AES")
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // No IV is passed, so the provider generates a fresh random one on each call. It must be read
    // back from cipher.iv into the file, and import slices exactly 12 bytes for it.
    cipher.init(Cipher.ENCRYPT_MODE, key)
    val ciphertext = cipher.doFinal(plaintext)

    val backupMagic = "KSPRBAK1".toByteArray(Charsets.US_ASCII)
    // The order magic, salt, iv, ciphertext is the layout import slices by fixed offsets: 8 + 16 +
    // 12 = 36 header bytes.
    return backupMagic + salt + cipher.iv + ciphertext
}

/** Метка в RUNTIME-логе для диагностики экспорта резервной копии. */
private const val TAG = "ChatBackupManager"
