/*
 * Tests the app's Room database directly. A message and a contact round-trip through their DAOs,
 * and a Room flow over the messages table emits again after an insert. A hand-built version-5 file
 * is migrated with its rows kept. Each test calls open(), which builds kasper.db with the
 * migrations and destructive fallback named there, so the tests depend on that chain reaching the
 * current schema version.
 */
package com.peltatix.app.data.local

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import app.archive.ChatMessageQuery
import app.archive.ContactEntity
import app.archive.MessageEntity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import store.Migrations

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    // Opened as AppContainer opens it: kasper.db, migrations 1-16, versions 1-4 rebuilt.
    private fun open(): AppDatabase = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "kasper.db")
        .addMigrations(
            Migrations.MIGRATION_1, Migrations.MIGRATION_2, Migrations.MIGRATION_3, Migrations.MIGRATION_4,
            Migrations.MIGRATION_5, Migrations.MIGRATION_6, Migrations.MIGRATION_7, Migrations.MIGRATION_8,
            Migrations.MIGRATION_9, Migrations.MIGRATION_10, Migrations.MIGRATION_11, Migrations.MIGRATION_12,
            Migrations.MIGRATION_13, Migrations.MIGRATION_14, Migrations.MIGRATION_15, Migrations.MIGRATION_16,
        )
        .fallbackToDestructiveMigrationFrom(1, 2, 3, 4)
        .build()

    /**
     * One outgoing text row for chat and at with every optional column empty; archiveState
     * "LEGACY" matches what the migration test expects for old rows.
     */
    private fun message(id: String, chat: Long, at: Long) = MessageEntity(
        id, chat, true, "text", "Y2lwaGVy", "bm9uY2U=", null, null, null, null, null, 0L, at, "ws", false, false,
        null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, "LEGACY", null, null, null,
    )

    @Test
    fun messageAndContactAreStoredAndReadBack() = runBlocking {
        val db = open()
        val sent = message("m1", 7L, 1000L)
        db.messageDao().insertMessageInTransaction(sent)
        // The lookup by chat and the lookup by id must both return the inserted entity.
        assertEquals(listOf(sent), db.messageDao().findMessagesByChat(7L))
        assertEquals(sent, db.messageDao().findMessageById("m1"))

        val contact = ContactEntity(7L, "alice", "Alice", "a2V5", 3L, null)
        db.contactDao().insertContact(contact)
        assertEquals(contact, db.contactDao().findContact(7L))
        assertEquals(listOf(contact), db.contactDao().getAllContacts())
    }

    @Test
    fun messageFlowEmitsTheNewRow() = runBlocking {
        val db = open()
        val dao = db.messageDao()
        // Built as ChatViewModel3 builds its message list.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE chatUserId = ? ORDER BY timestamp ASC", 1)
        query.bindLong(1, 7L)
        // Room reruns this query whenever its invalidation tracker reports a write to the messages
        // table.
        val flow = CoroutinesRoom.createFlow(db, false, arrayOf("messages"), ChatMessageQuery(dao, query, 0))
        // Unlimited, so the collector never suspends on send while the test waits to receive.
        val seen = Channel<Any?>(Channel.UNLIMITED)
        val job = launch { flow.collect { seen.send(it) } }
        withTimeout(10_000) {
            // The first emission is the query's current result, and chat 7 has no rows yet.
            assertEquals(emptyList<Any>(), seen.receive())
            val sent = message("m2", 7L, 2000L)
            dao.insertMessageInTransaction(sent)
            // The insert invalidates the table, and the rerun query yields the new row.
            assertEquals(listOf(sent), seen.receive())
        }
        // Without this, runBlocking would wait for the never-ending collector.
        job.cancel()
    }

    @Test
    fun versionFiveDatabaseIsMigratedWithItsRows() = runBlocking {
        // The Application's container has opened the current database; start from an old file in its place.
        AppDatabase.INSTANCE?.close()
        RuntimeEnvironment.getApplication().deleteDatabase("kasper.db")
        val file = RuntimeEnvironment.getApplication().getDatabasePath("kasper.db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `messages` (`id` TEXT NOT NULL, `chatUserId` INTEGER NOT NULL, `isOutgoing` INTEGER NOT NULL, `type` TEXT NOT NULL, `plaintextEncryptedBase64` TEXT, `nonceBase64` TEXT, `mediaFileName` TEXT, `mediaIvBase64` TEXT, `mediaMimeType` TEXT, `mediaDurationMs` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `channelUsed` TEXT NOT NULL, `delivered` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            old.execSQL("CREATE TABLE `contacts` (`userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `nickname` TEXT, `identityKeyPublicBase64` TEXT, `avatarVersion` INTEGER, PRIMARY KEY(`userId`))")
            old.execSQL("CREATE TABLE `session` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `nickname` TEXT, `avatarVersion` INTEGER, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, PRIMARY KEY(`id`))")
            // Only the NOT NULL columns are set; the encrypted text and media columns stay null.
            old.insert("messages", null, ContentValues().apply {
                put("id", "old"); put("chatUserId", 9L); put("isOutgoing", 0); put("type", "text")
                put("mediaDurationMs", 0L); put("timestamp", 500L); put("channelUsed", "ws"); put("delivered", 1); put("read", 0)
            })
            old.insert("contacts", null, ContentValues().apply { put("userId", 9L); put("username", "bob") })
            // Setting user_version to 5 makes Room migrate the file rather than rebuild it,
            // because 5 is not in the destructive list.
            old.version = 5
        }

        val db = open()
        val rows = db.messageDao().findMessagesByChat(9L)
        assertEquals(1, rows.size)
        val migrated = rows[0]
        assertEquals("old", migrated.id)
        // Columns the migrations add must take defaults: archiveState "LEGACY", with sendFailed
        // and deleted false.
        assertEquals("LEGACY", migrated.archiveState)
        assertTrue(!migrated.sendFailed && !migrated.deleted)
        // Contact columns the old row did not have come back null.
        assertEquals(ContactEntity(9L, "bob", null, null, null, null), db.contactDao().findContact(9L))
        // The migrated table takes every column the app writes.
        val reply = message("new", 9L, 600L)
        db.messageDao().insertMessageInTransaction(reply)
        // A row written with every current column lands beside the migrated one, with old
        // (timestamp 500) listed before new (600).
        assertEquals(listOf("old", "new"), db.messageDao().findMessagesByChat(9L).map { it.id })
    }
}
