/*
 * Checks the path a text takes when another app shares it with ACTION_SEND. The stub server is
 * seeded with Alice and Bob, the app signs in as Alice, waits for the connection and adds bob as a
 * contact, and a raw socket authenticated as Bob collects envelopes. MainActivity is built with
 * the share intent; Alice picks bob on the share screen. Bob must then receive a message whose
 * decrypted text is the shared one, and the app must land in the chat with Bob. The socket and
 * server are closed in finally.
 */
package app.chat

import android.content.Intent
import android.os.Looper
import app.archive2.Authenticated
import app.crypto.CipherHelper
import app.crypto.EncryptedBlob
import app.model.Envelope
import com.google.crypto.tink.subtle.X25519
import com.peltatix.app.KasperApplication
import com.peltatix.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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

/** Another app shares a text with the app (ACTION_SEND): Alice picks her contact Bob on the share screen. */
@RunWith(RobolectricTestRunner::class)
class ShareIntoAppTest {
    @Test
    fun sharedTextGoesToThePickedContactAndOpensTheChat() {
        val server = TestServer.start()
        val bobKey = X25519.generatePrivateKey()
        val json = Json { ignoreUnknownKeys = true }
        // OkHttp's listener thread fills this queue, and the test thread drains it.
        val received = LinkedBlockingQueue<Envelope>()
        var bobSocket: WebSocket? = null
        try {
            val (alice, bob) = listOf("alice", "bob").map { name ->
                randomBytes(16).let { salt ->
                    User(server.state.newId(), name, name, salt, hashPassword("secret", salt)).also { server.state.users[it.id] = it }
                }
            }
            bob.identityKey = Base64.getEncoder().encodeToString(X25519.publicFromPrivate(bobKey))
            val app = RuntimeEnvironment.getApplication()
            val container = (app as KasperApplication).appContainer
            container.authRepository.setServerUri(server.baseUrl)
            runBlocking {
                val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
                container.applySession(result.session.userId, result.session.accessToken)
                withTimeout(10_000) { container.webSocketClient.stateChannel.first { it } }
                // The contact is added after the connection is up, so bob is among the contacts
                // that the share screen lists.
                container.chatRepository!!.addContact("bob")
            }
            val bobToken = server.state.issueTokens(bob)["accessToken"].toString().trim('"')
            bobSocket = OkHttpClient().newWebSocket(
                Request.Builder().url(server.wsUrl).header("Authorization", "Bearer $bobToken").build(),
                object : WebSocketListener() {
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        // A frame that fails to parse as an Envelope is dropped instead of
                        // throwing on the listener thread.
                        runCatching { json.decodeFromString(serializer<Envelope>(), text) }.getOrNull()?.let(received::add)
                    }
                },
            )

            // The explicit class routes the intent to MainActivity, and the type and EXTRA_TEXT
            // match what a sharing app sends.
            val share = Intent(Intent.ACTION_SEND).setClass(app, MainActivity::class.java).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Look at this")
            // The activity is built with the share intent, so it starts on the share screen.
            val host = Robolectric.buildActivity(MainActivity::class.java, share).setup().get().composeHost!!
            // Sixty rounds of a 16 ms looper step, a 5 ms sleep and a re-render.
            fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5); host.render() }
            fun tap(label: String) {
                settle()
                host.click(host.findByLabel(label) ?: error("no \"$label\" in ${host.texts()}"))
                settle()
            }
            tap("Позже") // the full-screen-call permission notice
            // The share screen: the shared text, then the contacts to send it to.
            assertNotNull(host.texts().toString(), host.findByText("Look at this"))
            tap("bob")

            var envelope: Envelope
            // Skips envelopes of other types; a 10 s poll that finds nothing fails through the !!.
            do envelope = received.poll(10, TimeUnit.SECONDS)!! while (envelope.type != "message")
            // Bob derives the pairwise key from his private key and Alice's published identity
            // key.
            val key = CipherHelper().unwrapKey(bobKey, Base64.getDecoder().decode(alice.identityKey))
            val text = CipherHelper().decrypt(key, EncryptedBlob(envelope.ciphertext!!, envelope.nonce!!, envelope.hmacSha256!!))
            assertEquals("Look at this", json.parseToJsonElement(text).jsonObject["text"]?.jsonPrimitive?.content)
            // The chat with Bob opens, the shared text in it.
            settle()
            // The message input field shows that the screen is now the chat, not the share screen.
            assertNotNull(host.texts().toString(), host.findByText("Сообщение"))
            assertNotNull(host.texts().toString(), host.findByText("Look at this"))
        } finally {
            bobSocket?.close(1000, null)
            server.stop()
        }
    }
}
