/*
 * One end-to-end scenario runs against a local test server. Two accounts are seeded into the
 * server state. The first signs in on the application's container and sends a group message and a
 * reply. The second then signs in on the same container, with the local messages table wiped, so
 * the text can only reach the opened group chat from the room's stored items on the server. The
 * Compose host is driven by label taps, then the chat is cleared and reopened to check that the
 * message stays gone.
 */
package app.archive2

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.peltatix.app.KasperApplication
import com.peltatix.app.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Room
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes
import java.time.Duration

/** Alice's group message goes to the server archive; Bob, on a phone without it, opens the group and reads it from there. */
@RunWith(RobolectricTestRunner::class)
class GroupArchiveTest {
    @Test
    fun groupMessageIsPublishedAndLoadedBackByAnotherMember() {
        val server = TestServer.start()
        try {
            // Only the second user is kept; the first exists so that "alice" can sign in. Each
            // user gets its own 16-byte salt and the password "secret" hashed with it, and is
            // stored in the server state under its id before any sign-in.
            val (_, bob) = listOf("alice", "bob").map { name ->
                randomBytes(16).let { salt ->
                    User(server.state.newId(), name, name, salt, hashPassword("secret", salt)).also { server.state.users[it.id] = it }
                }
            }
            val app = RuntimeEnvironment.getApplication() as KasperApplication
            val container = app.appContainer
            container.authRepository.setServerUri(server.baseUrl)
            // The cast throws unless the refresh returns Authenticated. The session is applied to
            // the container before the feature flags load, and the same helper runs again for bob
            // on the same container.
            fun signIn(name: String) = runBlocking {
                val result = container.sessionRepository.refreshSession(name, "secret") as Authenticated
                container.applySession(result.session.userId, result.session.accessToken)
                container.featureFlagsLoader.load()
            }
            signIn("alice")
            // The owner is whatever id the container reports after alice's sign-in, and bob's
            // MEMBER role is written straight into the server's room.
            val team = Room("GROUP", server.state.newId(), "Team", container.myUserId!!).also { it.roles[bob.id] = "MEMBER" }
            server.state.rooms[team.id] = team
            val first = runBlocking { container.chatRepository!!.sendGroupMessage(team.id, "Hello from the archive", null) }
            // One item in the room right after the first send shows that the message reached the
            // server's archive.
            assertEquals(1, team.items.size)
            // A reply keeps its link in the archive, so a member who loads the history sees what it answers.
            runBlocking { container.chatRepository!!.sendGroupReply(team.id, "A reply", first) }
            assertEquals(first, team.items.last()["replyToId"]?.jsonPrimitive?.content)

            signIn("bob")
            // The app's own database file is opened and every row of messages is deleted, so
            // nothing local can supply the text asserted below.
            SQLiteDatabase.openDatabase(app.getDatabasePath("kasper.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
                it.execSQL("DELETE FROM messages")
            }
            val host = Robolectric.buildActivity(MainActivity::class.java).setup().get().composeHost!!
            // Each settle is 60 rounds: 16 ms of main-looper time, a 5 ms real sleep for
            // background work and a re-render. That is about 960 ms of looper time per call.
            fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5); host.render() }
            fun tap(label: String) {
                settle()
                val node = host.findByLabel(label) ?: error("no \"$label\" in ${host.texts()}")
                // The node's semantics OnClick action is used when it has one; otherwise the host
                // clicks the node.
                node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: host.click(node)
                settle()
            }
            // A missing label makes tap throw with the visible texts, so every step also checks
            // that the screen got there.
            tap("Позже")
            tap("Группы")
            tap("Team")
            // An extra settle gives the opened chat time to load before the assertion.
            settle()
            assertNotNull(host.texts().toString(), host.findByText("Hello from the archive"))
            // A cleared chat stays cleared when it is opened again: the archive isn't loaded back.
            tap("Удалить чат")
            tap("Удалить")
            tap("Team")
            settle()
            // The visible texts are the failure message, so a failing check shows what the screen
            // held.
            assertNull(host.texts().toString(), host.findByText("Hello from the archive"))
        } finally {
            server.stop()
        }
    }
}
