package app.chat

import android.os.Looper
import app.archive2.Authenticated
import app.crypto.CipherHelper
import app.crypto.EncryptedBlob
import app.model.Envelope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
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

/** Alice runs the app and opens her chat with Bob; Bob is a plain WebSocket client with the app's crypto. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    @Test
    fun directChatShowsPeerMessageAndSendsFromInput() {
        val server = TestServer.start()
        val bobKey = X25519.generatePrivateKey()
        val json = Json { ignoreUnknownKeys = true }
        val received = LinkedBlockingQueue<Envelope>()
        var bobSocket: WebSocket? = null
        try {
            val (alice, bob) = listOf("alice", "bob").map { name ->
                randomBytes(16).let { salt ->
                    User(server.state.newId(), name, name, salt, hashPassword("secret", salt)).also { server.state.users[it.id] = it }
                }
            }
            bob.identityKey = Base64.getEncoder().encodeToString(X25519.publicFromPrivate(bobKey))
            val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
            container.authRepository.setServerUri(server.baseUrl)
            runBlocking {
                val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
                container.applySession(result.session.userId, result.session.accessToken)
                withTimeout(10_000) { container.webSocketClient.stateChannel.first { it } }
            }
            val key = CipherHelper().unwrapKey(bobKey, Base64.getDecoder().decode(alice.identityKey))
            val bobToken = server.state.issueTokens(bob)["accessToken"].toString().trim('"')
            bobSocket = OkHttpClient().newWebSocket(
                Request.Builder().url(server.wsUrl).header("Authorization", "Bearer $bobToken").build(),
                object : WebSocketListener() {
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        runCatching { json.decodeFromString(serializer<Envelope>(), text) }.getOrNull()?.let(received::add)
                    }
                },
            )
            val blob = CipherHelper.encrypt(key, """{"text":"Hi Alice"}""")
            bobSocket.send(json.encodeToString(serializer<Envelope>(), Envelope(
                "message", "m-1", bob.id.toString(), alice.id.toString(), null, blob.ciphertext, blob.nonce, blob.hmacSha256,
                System.currentTimeMillis(), null, null, null, null, null, null, null,
            )))

            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val host = activity.composeHost!!
            fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5); host.render() }
            fun tap(label: String) {
                settle()
                val node = host.findByLabel(label) ?: error("no \"$label\" in ${host.texts()}")
                // A row's combinedClickable waits for the main looper between press and release: tap through its semantics.
                node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: host.click(node)
                settle()
            }
            tap("Позже") // the full-screen-call permission notice
            tap("bob")
            assertNotNull(host.texts().toString(), host.findByText("Hi Alice"))

            tap("Сообщение")
            host.type("Hi Bob")
            tap("Отправить")
            var envelope: Envelope
            do envelope = received.poll(10, TimeUnit.SECONDS)!! while (envelope.type != "message")
            val text = CipherHelper().decrypt(key, EncryptedBlob(envelope.ciphertext!!, envelope.nonce!!, envelope.hmacSha256!!))
            assertEquals("Hi Bob", json.parseToJsonElement(text).jsonObject["text"]?.jsonPrimitive?.content)
        } finally {
            bobSocket?.close(1000, null)
            server.stop()
        }
    }
}
