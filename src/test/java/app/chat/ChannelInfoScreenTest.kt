/*
 * Alice's channel screens are driven against server state and checked there. Five users and two
 * channels are seeded: News owned by alice, and Other owned by bob with alice subscribed. After
 * sign-in and a connected socket, the test leaves Other and renames News. It adds two subscribers
 * and removes bob, asserting each change on the server's room. An encrypted comment from a user
 * who joined behind the app's back is fed straight to the chat repository. Finally News is deleted
 * and must vanish from the server.
 */
package app.chat

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.archive2.Authenticated
import app.crypto.CipherHelper
import app.model.Envelope
import com.google.crypto.tink.subtle.X25519
import com.peltatix.app.KasperApplication
import com.peltatix.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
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
import java.util.Base64

/** Alice leaves Bob's channel, then edits, fills and deletes her own from its info screen; the server replacement sees each. */
@RunWith(RobolectricTestRunner::class)
class ChannelInfoScreenTest {
    @Test
    fun channelInfoUnsubscribesRenamesAddsRemovesAndDeletes() {
        val server = TestServer.start()
        try {
            // Each of the five users has its own salt and the password "secret".
            val (alice, bob, carol, dave, erin) = listOf("alice", "bob", "carol", "dave", "erin").map { name ->
                randomBytes(16).let { salt ->
                    User(server.state.newId(), name, name, salt, hashPassword("secret", salt)).also { server.state.users[it.id] = it }
                }
            }
            // Both channels are in the server state before sign-in, so alice's channel list has
            // them.
            val news = Room("CHANNEL", server.state.newId(), "News", alice.id).also { it.roles[bob.id] = "MEMBER" }
            val other = Room("CHANNEL", server.state.newId(), "Other", bob.id).also { it.roles[alice.id] = "MEMBER" }
            listOf(news, other).forEach { server.state.rooms[it.id] = it }
            val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
            container.authRepository.setServerUri(server.baseUrl)
            runBlocking {
                val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
                container.applySession(result.session.userId, result.session.accessToken)
                // The UI is started only after the WebSocket channel reports connected.
                withTimeout(10_000) { container.webSocketClient.stateChannel.first { it } }
            }
            val host = Robolectric.buildActivity(MainActivity::class.java).setup().get().composeHost!!
            fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5); host.render() }
            // The last clickable node with the text: a dialog's confirm over the button that opened it.
            fun tap(label: String, last: Boolean = false) {
                settle()
                val node = (if (!last) host.findByLabel(label) else host.semanticsNodes().lastOrNull {
                    SemanticsActions.OnClick in it.config && label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text }
                }) ?: error("no \"$label\" in ${host.texts()}")
                node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: host.click(node)
                settle()
            }
            tap("Позже")
            tap("Каналы")
            tap("Other")
            // The second tap on the same label lands in the opened chat on its title.
            tap("Other") // the chat's title opens the channel's info
            tap("Отписаться")
            // The confirm has the same text as the button that opened it, hence last = true.
            tap("Отписаться", last = true)
            // Leaving removes alice's role from the server's room.
            assertEquals(null, other.roles[alice.id])
            tap("News")
            tap("News")
            tap("Редактировать канал")
            tap("Название")
            // The assertion expects "Daily News", so the typed text goes in front of the existing
            // name.
            host.type("Daily ")
            tap("Сохранить")
            assertEquals("Daily News", news.name)
            tap("Добавить подписчика")
            tap("Логин или #ник")
            host.type("carol")
            tap("Добавить")
            assertEquals("MEMBER", news.roles[carol.id])
            tap("Добавить подписчика") // the field is empty again
            tap("Логин или #ник")
            host.type("dave")
            tap("Добавить")
            assertEquals("MEMBER", news.roles[dave.id])
            // The list is taller than the test's screen: bring the subscribers' rows (after alice's) up.
            host.semanticsNodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(2)
            tap("Удалить подписчика") // Bob's row comes first
            tap("Удалить")
            assertEquals(null, news.roles[bob.id])
            // Erin, no contact of Alice's, joins by the invite code (the app hears nothing of it) and comments.
            val erinKey = X25519.generatePrivateKey()
            erin.identityKey = Base64.getEncoder().encodeToString(X25519.publicFromPrivate(erinKey))
            news.roles[erin.id] = "MEMBER"
            // The key comes from Erin's private key and Alice's decoded identity key; it encrypts
            // the JSON text "Hi".
            val blob = CipherHelper.encrypt(CipherHelper().unwrapKey(erinKey, Base64.getDecoder().decode(alice.identityKey)), """{"text":"Hi"}""")
            runBlocking {
                // The envelope carries erin's and alice's ids as strings, the blob's ciphertext,
                // nonce and HMAC, the current time, postId "p-1" and the News room id.
                container.chatRepository!!.handleConvert(Envelope(
                    "channel_comment", "c-1", erin.id.toString(), alice.id.toString(), null, blob.ciphertext, blob.nonce, blob.hmacSha256,
                    System.currentTimeMillis(), mapOf("postId" to "p-1"), null, news.id.toString(), null, null, null, null,
                ))
                // single() throws unless exactly one comment exists, and its author must resolve
                // to "erin" although she is no contact.
                assertEquals("erin", container.chatRepository!!.observeComments(news.id, "p-1").first().single().authorName)
            }
            tap("Удалить канал")
            tap("Удалить")
            // Deleting the channel removes the room from the server state.
            assertEquals(null, server.state.rooms[news.id])
        } finally {
            server.stop()
        }
    }
}
