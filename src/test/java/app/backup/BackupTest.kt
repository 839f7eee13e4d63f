/*
 * A password-protected backup is exported and restored. One contact with a local alias and one
 * message are written through the container's message repository and exported to a cache file.
 * Local data is then cleared. A wrong password must leave the contacts empty and put the error in
 * the settings status message. The right one brings back the contact, its alias and the single
 * message.
 */
package app.backup

import android.net.Uri
import app.archive.ContactEntity
import app.chat.BackupCopyJob
import app.chat.BackupCopyRestorer
import app.chat.SettingsViewModel
import com.peltatix.app.KasperApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A password backup through the settings screen's export and restore jobs and the container's repository. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    @Test
    fun backupRestoresContactsAndMessagesAndRefusesAWrongPassword() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as KasperApplication
        val container = app.appContainer
        val repository = container.messageRepository
        // The local alias is checked after the restore, so it shows that this field survives the
        // round trip.
        repository.contactDao.insertContact(ContactEntity(7L, "bob", "Bob", "key-bob", null, "Бобби"))
        repository.saveMessage(
            BackupMessageDto(
                "m1", 7L, false, "text", "hello", null, null, null, null, 0L, null, null, null, null, null, null, null,
                1000L, "ws", true, true, false, 7L, 0,
            ),
        )
        val settings = SettingsViewModel(container)
        val file = Uri.fromFile(File(app.cacheDir, "backup.bin"))

        BackupCopyJob(settings, "pass-1", file)
        // Clearing local data between export and restore means anything read afterwards came from
        // the file.
        container.clearLocalData()
        BackupCopyRestorer(settings, "wrong", file).restore()

        assertEquals("Не удалось восстановить копию: Неверный пароль резервной копии", settings.statusMessage.value)
        // After the refused restore, the cleared contact table is still empty.
        assertTrue(repository.contactDao.getAllContacts().isEmpty())

        BackupCopyRestorer(settings, "pass-1", file).restore()

        assertEquals("Восстановлено сообщений: 1", settings.statusMessage.value)
        assertEquals(listOf("bob" to "Бобби"), repository.contactDao.getAllContacts().map { it.username to it.localAlias })
        // Raw rows from the DAO are mapped through toMessage, so id and text are compared as the
        // app would show them.
        val messages = repository.messageDao.getAllOrderedByChatAndTimestamp().map { repository.toMessage(it) }
        assertEquals(listOf("m1" to "hello"), messages.map { it.id to it.text })
    }
}
