/*
 * Restores a chat backup from a Uri as a suspend function of a CoroutineScope. invoke only
 * delegates to restore, which raises the owner's muteState flag, reads the Uri's bytes and imports
 * them on the IO dispatcher, writes the imported count or the error to statusMessage, then clears
 * the flag.
 */
package app.chat

import kotlin.coroutines.Continuation
import android.net.Uri
import app.backup.importChatBackup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupCopyRestorer(
    private val owner: SettingsViewModel,
    private val restoredBackupId: String,
    private val backupSync: Uri,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(owner: SettingsViewModel, restoredBackupId: String, backupSync: Uri, completion: Continuation<*>?) : this(owner, restoredBackupId, backupSync)

    override suspend fun invoke(scope: CoroutineScope) {
        restore()
    }

    suspend fun restore() {
        val promotedBackups = owner.muteState
        promotedBackups.value = true
        try {
            val preparedBackups = withContext(Dispatchers.IO, ReadUriBytesLambda(owner, backupSync, null) as suspend CoroutineScope.() -> ByteArray)
            // An empty file is turned into an exception so the import never runs on it, and the
            // catch below reports it like any other failure.
            if (preparedBackups.isEmpty()) {
                throw IllegalArgumentException("Файл резервной копии пустой")
            }
            val chatRepository = owner.appComponent.messageRepository
            val importedMessages = withContext(Dispatchers.IO) {
                importChatBackup(preparedBackups, restoredBackupId, chatRepository)
            }
            owner.statusMessage.value = "Восстановлено сообщений: $importedMessages"
        } catch (error: Throwable) {
            owner.statusMessage.value = "Не удалось восстановить копию: ${error.message}"
        }
        // Reached after both success and failure, since every Throwable is caught above, so the
        // flag is cleared in each case.
        promotedBackups.value = false
    }
}
