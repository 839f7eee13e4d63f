/*
 * Runs one end-to-end channel scenario against a stub server seeded with Alice, Bob and a channel
 * that Alice owns. The app signs in as Alice and waits for its WebSocket to connect. A raw OkHttp
 * socket authenticated as Bob collects every envelope the server pushes to him. The UI is then
 * driven through Robolectric and the Compose host: Alice opens the channel and posts, the test
 * waits for the post to reach Bob, and Bob replies with an encrypted comment that carries the
 * post's id. The comment must then appear under Alice's post. Bob's socket and the server are
 * closed in finally, so a failing assertion does not leave them running.
 */
package app.chat

import android.os.Looper
import app.archive2.Authenticated
import app.crypto.CipherHelper
import app.model.Envelope
import com.google.crypto.tink.subtle.X25519
import com.peltatix.app.KasperApplication
import com.peltatix.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes
import java.time.Duration
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Alice runs the app and owns a channel on the server replacement; Bob, a subscriber, is a plain WebSocket
 * client speaking the envelope protocol with the app's own crypto.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelScreenTest {
    @Test
    fun channelOpenedFromChatListShowsPostAndSubscriberComment() {
        val server = TestServer.start()
        val bobKey = X25519.generatePrivateKey()
        // ignoreUnknownKeys lets server frames that carry fields Envelope lacks still decode.
        val json = Json { ignoreUnknownKeys = true }
        var bobSocket: WebSocket? = null
        // OkHttp's listener thread fills this queue and the test thread drains it, so a blocking
        // queue hands envelopes between the two threads.
        val received = LinkedBlockingQueue<Envelope>()
        try {
            // Each user gets a fresh 16-byte salt and a hash of "secret" and is stored under a new
            // id, so the password sign-in below can succeed.
            val (alice, bob) = listOf("alice", "bob").map { name ->
                randomBytes(16).let { salt ->
                    User(server.state.newId(), name, name, salt, hashPassword("secret", salt)).also { server.state.users[it.id] = it }
                }
            }
            // The test publishes only Bob's public key; Alice's identityKey is not set here but is
            // read from her server record when Bob encrypts his comment.
            bob.identityKey = Base64.getEncoder().encodeToString(X25519.publicFromPrivate(bobKey))
            val channel = stubs.server.Room("CHANNEL", server.state.newId(), "News", alice.id)
            // The MEMBER role is what should make Bob's socket receive Alice's post.
            channel.roles[bob.id] = "MEMBER"
            server.state.rooms[channel.id] = channel

            val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
            container.authRepository.setServerUri(server.baseUrl)
            runBlocking {
                // The cast throws if sign-in returns anything but Authenticated, so the test stops
                // before any UI work.
                val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
                container.applySession(result.session.userId, result.session.accessToken)
                // Waits at most 10 s for the state channel to emit true, so envelopes sent later
                // are not lost to a socket that is still connecting.
                withTimeout(10_000) { container.webSocketClient.stateChannel.first { it } }
            }
            // The token value's string form keeps its surrounding quotes, and trim removes them
            // before the token goes into the Bearer header.
            val bobToken = server.state.issueTokens(bob)["accessToken"].toString().trim('"')
            bobSocket = OkHttpClient().newWebSocket(
                Request.Builder().url(server.wsUrl).header("Authorization", "Bearer $bobToken").build(),
                object : WebSocketListener() {
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        // A frame that does not parse as an Envelope is dropped instead of
                        // throwing on the listener thread.
                        runCatching { json.decodeFromString(serializer<Envelope>(), text) }.getOrNull()?.let(received::add)
                    }
                },
            )
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val host = activity.composeHost!!
            // Each of the 60 rounds advances the main looper by one 16 ms frame, sleeps 5 ms of
            // real time so background threads can progress, and re-renders, which gives about 960
            // ms of virtual time.
            fun settle() = repeat(60) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5); host.render()
            }
            fun tap(label: String) {
                settle()
                // When the label is missing, the error lists every visible text to make the
                // failure easy to read.
                host.click(host.findByLabel(label) ?: error("no \"$label\" in ${host.texts()}")); settle()
            }
            // Dismisses the full-screen-call permission notice that appears first.
            tap("Позже")
            tap("Каналы")
            tap("News")
            // Focuses the input field before typing, so the typed text lands there.
            host.click(host.findByLabel("Сообщение")!!); settle(); host.type("First post")
            tap("Отправить")
            // The post reaches the subscriber through the server; he comments on it.
            var post: Envelope
            // Skips envelopes of other types; poll returns null after 10 s and the !! turns a
            // missing post into a test failure.
            do post = received.poll(10, TimeUnit.SECONDS)!! while (post.type != "message")
            assertEquals(channel.id.toString(), post.channelId)
            assertNotNull(host.texts().toString(), host.findByText("First post"))
            // Bob derives the pairwise key from his private key and Alice's public identity key,
            // then encrypts a JSON body with a text field.
            val blob = CipherHelper.encrypt(CipherHelper().unwrapKey(bobKey, Base64.getDecoder().decode(alice.identityKey)), """{"text":"Nice one"}""")
            // Positional fields: type, id, sender Bob, recipient Alice, the three cipher parts,
            // the send time, a payload whose postId ties the comment to the received post, and the
            // channel id.
            val comment = Envelope(
                "channel_comment", "c-1", bob.id.toString(), alice.id.toString(), null, blob.ciphertext, blob.nonce, blob.hmacSha256,
                System.currentTimeMillis(), mapOf("postId" to post.id), null, channel.id.toString(), null, null, null, null,
            )
            bobSocket.send(json.encodeToString(serializer<Envelope>(), comment))
            // This label exists only once Alice's screen counts the comment, so the tap also
            // confirms that the comment arrived.
            tap("Комментарии: 1")
            assertNotNull(host.texts().toString(), host.findByText("Nice one"))
        } finally {
            // Code 1000 is a normal WebSocket closure.
            bobSocket?.close(1000, null)
            server.stop()
        }
    }
}
