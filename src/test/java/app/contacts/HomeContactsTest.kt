/*
 * Drives the home screen of a Robolectric-built activity against an in-process test server. Alice
 * and Carol are seeded as server users, and Alice's session is refreshed through the app container
 * and applied before the activity starts. From then on the test acts only through Compose
 * semantics nodes. The local helpers chain together: tap settles, finds the topmost matching node,
 * clicks it and settles again, and addContact strings taps and one text entry into the add-contact
 * flow. Assertions read both the rendered texts and the server's own user objects, so each UI step
 * is checked against what the server stored.
 */
package app.contacts

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.archive2.Authenticated
import com.peltatix.app.KasperApplication
import com.peltatix.app.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes

/** Alice, on the home screen: adds contacts by #nick, gives one an alias on its profile and deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeContactsTest {
    @Test
    fun addByNickAliasAndDelete() {
        // The server is stopped in finally, so a failing assertion does not leave it running.
        val server = TestServer.start()
        try {
            // Each user gets a fresh 16-byte salt and a hash of the password "secret", and is put
            // into the server's user map under its new id before any sign-in.
            val (alice, carol) = listOf("alice" to "Alice", "carol" to "Carol").map { (name, nick) ->
                randomBytes(16).let { salt -> User(server.state.newId(), name, nick, salt, hashPassword("secret", salt)).also { server.state.users[it.id] = it } }
            }
            val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
            // The address must be set before the refresh below, since the session refresh goes
            // through the container to that server.
            container.authRepository.setServerUri(server.baseUrl)
            runBlocking {
                // The cast throws ClassCastException if the server answers with anything other
                // than Authenticated.
                val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
                container.applySession(result.session.userId, result.session.accessToken)
            }
            val host = Robolectric.buildActivity(MainActivity::class.java).setup().get().composeHost!!
            // Each of the 60 rounds advances the main looper by 16 ms, sleeps 5 ms and re-renders,
            // about 960 ms of frames for background work and animations to finish.
            fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5); host.render() }
            // The topmost node labelled [label] (a dialog's over the screen's).
            fun node(label: String) = host.semanticsNodes().lastOrNull { node ->
                label in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            } ?: error("no \"$label\" in ${host.texts()}")
            fun tap(label: String) {
                settle()
                val node = node(label)
                // A node with its own click action is invoked directly; otherwise the host clicks
                // the node.
                node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: host.click(node)
                settle()
            }
            // Writes into the last node that exposes SetText, the newest text field in the tree;
            // last throws NoSuchElementException if there is none.
            fun type(text: String) = host.semanticsNodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            fun addContact(identifier: String) {
                // Both "Добавить" taps go through node, which picks the last match, so once the
                // dialog is open the final tap reaches the dialog's button.
                tap("Добавить")
                tap("Добавить контакт")
                type(identifier)
                tap("Добавить")
            }
            tap("Позже") // the full-screen-call permission notice

            addContact("#Nobody")
            // The assertion message is the full list of screen texts, so a failure shows what was
            // drawn.
            assertNotNull(host.texts().toString(), host.findByText("User not found"))
            addContact("#Carol")
            tap("Carol")
            // The server now lists Carol as Alice's only contact.
            assertEquals(listOf(carol.id), alice.contacts.toList())

            // Her profile, from the chat's top bar: the alias replaces the name everywhere.
            tap("Carol")
            tap("✏")
            type("Кэрол")
            tap("Сохранить")
            assertNotNull(host.texts().toString(), host.findByText("Кэрол"))
            // Two back presses leave the profile and then the chat, back to the home list, where
            // the alias must show as well.
            host.back(); settle()
            host.back(); settle()
            assertNotNull(host.texts().toString(), host.findByText("Кэрол"))

            // A long press on the row, then "Удалить и разорвать контакт": gone from the list and from the server.
            node("Кэрол").config.getOrNull(SemanticsActions.OnLongClick)!!.action!!.invoke()
            tap("Удалить и разорвать контакт")
            assertNull(host.texts().toString(), host.findByText("Кэрол"))
            // The deletion reaches the server, whose contact set for Alice is now empty.
            assertEquals(emptyList<Long>(), alice.contacts.toList())
        } finally {
            server.stop()
        }
    }
}
