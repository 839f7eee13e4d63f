package app.archive2

import app.container.AppContainer
import app.crypto.CipherHelper
import app.crypto.EncryptedBlob
import app.model.Envelope
import com.google.crypto.tink.subtle.X25519
import com.peltatix.app.KasperApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Alice runs the app (ChatRepository from the container the Application builds); Bob is a plain WebSocket
 * client speaking the server's envelope protocol with the app's own crypto.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {
    private val server = TestServer.start()
    private val json = Json { ignoreUnknownKeys = true }
    private val bobKey = X25519.generatePrivateKey()
    private val received = LinkedBlockingQueue<Envelope>()
    private var bobSocket: WebSocket? = null

    @After
    fun stop() {
        bobSocket?.close(1000, null)
        server.stop()
    }

    private fun user(name: String) = randomBytes(16).let { salt ->
        User(server.state.newId(), name, name, salt, hashPassword("secret", salt)).also { server.state.users[it.id] = it }
    }

    /** Alice signs in through the container; Bob connects his socket. */
    private fun start(): Triple<AppContainer, User, User> = runBlocking {
        val alice = user("alice")
        val bob = user("bob").apply { identityKey = Base64.getEncoder().encodeToString(X25519.publicFromPrivate(bobKey)) }
        val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
        container.authRepository.setServerUri(server.baseUrl)
        val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
        container.applySession(result.session.userId, result.session.accessToken)
        withTimeout(10_000) { container.webSocketClient.stateChannel.first { it } }
        val bobToken = server.state.issueTokens(bob)["accessToken"].toString().trim('"')
        val request = Request.Builder().url(server.wsUrl).header("Authorization", "Bearer $bobToken").build()
        bobSocket = OkHttpClient().newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                runCatching { json.decodeFromString(serializer<Envelope>(), text) }.getOrNull()?.let(received::add)
            }
        })
        Triple(container, alice, bob)
    }

    private fun pairKey(alice: User) = CipherHelper().unwrapKey(bobKey, Base64.getDecoder().decode(alice.identityKey))

    private fun bobSends(alice: User, bob: User, id: String, text: String, tamper: Boolean = false) {
        val blob = CipherHelper.encrypt(pairKey(alice), """{"text":"$text"}""")
        val hmac = if (tamper) Base64.getEncoder().encodeToString(ByteArray(32)) else blob.hmacSha256
        val envelope = Envelope(
            "message", id, bob.id.toString(), alice.id.toString(), null, blob.ciphertext, blob.nonce, hmac,
            System.currentTimeMillis(), null, null, null, null, null, null, null,
        )
        bobSocket!!.send(json.encodeToString(serializer<Envelope>(), envelope))
    }

    @Test
    fun textsTravelEncryptedBothWays() = runBlocking {
        val (container, alice, bob) = start()
        val chats = container.chatRepository!!

        bobSends(alice, bob, "m-1", "hello alice")
        val stored = withTimeout(10_000) { chats.observeMessages(bob.id, flowOf(50)).first { it.any { m -> m.id == "m-1" } } }
        assertEquals("hello alice", stored.single { it.id == "m-1" }.plaintext)

        val id = chats.sendText(bob.id, "hello bob", null)
        var envelope: Envelope
        do envelope = received.poll(10, TimeUnit.SECONDS)!! while (envelope.type != "message")
        assertEquals(id, envelope.id)
        assertEquals(alice.id.toString(), envelope.from)
        val text = CipherHelper().decrypt(pairKey(alice), EncryptedBlob(envelope.ciphertext!!, envelope.nonce!!, envelope.hmacSha256!!))
        assertEquals("hello bob", json.parseToJsonElement(text).jsonObject["text"]?.jsonPrimitive?.content)
    }

    @Test
    fun envelopeWithBadHmacIsNotStored() = runBlocking {
        val (container, alice, bob) = start()
        val chats = container.chatRepository!!

        bobSends(alice, bob, "forged", "forged", tamper = true)
        bobSends(alice, bob, "real", "real")
        val stored = withTimeout(10_000) { chats.observeMessages(bob.id, flowOf(50)).first { it.any { m -> m.id == "real" } } }
        assertEquals(listOf("real"), stored.map { it.id }.filter { it == "real" || it == "forged" })
    }
}
