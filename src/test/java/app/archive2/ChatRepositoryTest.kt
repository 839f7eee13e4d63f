/*
 * Tests direct chats end to end against a test server. alice uses the app's own ChatRepository
 * from the application's container, and bob is a raw OkHttp WebSocket client. Each test calls
 * start, which signs alice in, waits for her socket to connect and opens bob's socket; the
 * listener on bob's socket queues every envelope that decodes. bobSends encrypts a JSON body with
 * the key from pairKey and sends it to alice, and bobReceives decrypts what alice sends back with
 * that same key. Checks on alice's side wait through stored with a ten-second limit, and stop
 * closes the socket and the server after each test.
 */
package app.archive2

import android.app.NotificationManager
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.chat.ChatViewModel2
import app.chat.DispatchViewModelFactory
import app.container.AppContainer
import app.crypto.CipherHelper
import app.crypto.EncryptedBlob
import app.model.ChatMessage
import app.model.Direct
import app.model.Envelope
import app.remote.FileRelayClient
import app.ui.SubmitCodeRequest
import com.google.crypto.tink.subtle.X25519
import com.peltatix.app.KasperApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Blob
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Alice runs the app (ChatRepository from the container the Application builds); Bob is a plain WebSocket
 * client speaking the server's envelope protocol with the app's own crypto.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {
    /**
     * JUnit 4 makes a new instance for each test, so every test gets its own server.
     */
    private val server = TestServer.start()
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Bob's private X25519 key. start publishes its public half as his identity key so that the
     * app can encrypt to him.
     */
    private val bobKey = X25519.generatePrivateKey()
    /**
     * Filled on the socket's listener thread and drained by bobReceives.
     */
    private val received = LinkedBlockingQueue<Envelope>()
    private var bobSocket: WebSocket? = null

    @After
    fun stop() {
        // 1000 is the normal-closure status code of the WebSocket standard.
        bobSocket?.close(1000, null)
        server.stop()
    }

    /**
     * Each user gets a fresh 16-byte salt, the password "secret" and a new id, and is put into the
     * server's user map.
     */
    private fun user(name: String) = randomBytes(16).let { salt ->
        User(server.state.newId(), name, name, salt, hashPassword("secret", salt)).also { server.state.users[it.id] = it }
    }

    /** Alice signs in through the container; Bob connects his socket. */
    private fun start(): Triple<AppContainer, User, User> = runBlocking {
        val alice = user("alice")
        // Only bob's identity key is set by the test. pairKey later reads alice's identity key
        // from her record, which the test itself never fills in.
        val bob = user("bob").apply { identityKey = Base64.getEncoder().encodeToString(X25519.publicFromPrivate(bobKey)) }
        val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
        container.authRepository.setServerUri(server.baseUrl)
        val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
        container.applySession(result.session.userId, result.session.accessToken)
        // Suspends until the app's socket state first emits true, so that bob's envelopes are not
        // sent before alice is connected.
        withTimeout(10_000) { container.webSocketClient.stateChannel.first { it } }
        // The stored token's toString keeps surrounding quotes, and trim removes them before the
        // token goes into the Bearer header.
        val bobToken = server.state.issueTokens(bob)["accessToken"].toString().trim('"')
        val request = Request.Builder().url(server.wsUrl).header("Authorization", "Bearer $bobToken").build()
        bobSocket = OkHttpClient().newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // Frames that do not decode as an Envelope are dropped and do not fail the
                // listener.
                runCatching { json.decodeFromString(serializer<Envelope>(), text) }.getOrNull()?.let(received::add)
            }
        })
        Triple(container, alice, bob)
    }

    /**
     * Derives the key bob shares with alice from bob's private key and alice's decoded public
     * identity key. Both encrypting and decrypting on bob's side use this key.
     */
    private fun pairKey(alice: User) = CipherHelper().unwrapKey(bobKey, Base64.getDecoder().decode(alice.identityKey))

    private fun bobSends(
        alice: User, bob: User, id: String, text: String, tamper: Boolean = false, type: String = "message", messageId: String? = null,
        body: String = """{"text":"$text"}""",
    ) {
        // The default body is a JSON object with a text field, and callers replace it for chunks
        // and images.
        val blob = CipherHelper.encrypt(pairKey(alice), body)
        // With tamper set, a 32-byte all-zero tag replaces the real HMAC while the ciphertext and
        // nonce stay untouched, so only the integrity check can reject the envelope.
        val hmac = if (tamper) Base64.getEncoder().encodeToString(ByteArray(32)) else blob.hmacSha256
        // A messageId, when given, goes into the payload map so that an edit or delete names the
        // message it refers to.
        val envelope = Envelope(
            type, id, bob.id.toString(), alice.id.toString(), null, blob.ciphertext, blob.nonce, hmac,
            System.currentTimeMillis(), messageId?.let { mapOf("messageId" to it) }, null, null, null, null, null, null,
        )
        bobSocket!!.send(json.encodeToString(serializer<Envelope>(), envelope))
    }

    /** Bob's next envelope of [type] with its body decrypted. */
    private fun bobReceives(alice: User, type: String): Pair<Envelope, JsonObject?> {
        var envelope: Envelope
        // Envelopes of other types are taken off the queue and lost. poll returns null after ten
        // seconds, and the !! then fails the test.
        do envelope = received.poll(10, TimeUnit.SECONDS)!! while (envelope.type != type)
        // An envelope without ciphertext yields a null body.
        val body = envelope.ciphertext?.let { CipherHelper().decrypt(pairKey(alice), EncryptedBlob(it, envelope.nonce!!, envelope.hmacSha256!!)) }
        return envelope to body?.let { json.parseToJsonElement(it).jsonObject }
    }

    /** Alice's stored messages with Bob once message [id] satisfies [check]. */
    private suspend fun stored(chats: ChatRepository, bob: User, id: String, check: (ChatMessage) -> Boolean = { true }) =
        withTimeout(10_000) { chats.observeMessages(bob.id, flowOf(50)).first { it.any { m -> m.id == id && check(m) } } }

    @Test
    fun textsTravelEncryptedBothWays() = runBlocking {
        val (container, alice, bob) = start()
        val chats = container.chatRepository!!

        bobSends(alice, bob, "m-1", "hello alice")
        // The message is only read once stored has seen m-1 arrive, so the check does not race the
        // socket.
        assertEquals("hello alice", stored(chats, bob, "m-1").single { it.id == "m-1" }.plaintext)

        // The returned id must come back as the envelope id on bob's side.
        val id = chats.sendText(bob.id, "hello bob", null)
        val (envelope, body) = bobReceives(alice, "message")
        assertEquals(id, envelope.id)
        assertEquals(alice.id.toString(), envelope.from)
        assertEquals("hello bob", body!!["text"]?.jsonPrimitive?.content)
    }

    @Test
    fun editsAndDeletesReachTheOtherSide() = runBlocking {
        val (container, alice, bob) = start()
        val chats = container.chatRepository!!

        bobSends(alice, bob, "m-1", "typo")
        // Each step waits for the stored result before the next is sent, so the edit and the
        // delete never arrive before the message they refer to.
        stored(chats, bob, "m-1")
        bobSends(alice, bob, "e-1", "fixed", type = "msg_edit", messageId = "m-1")
        stored(chats, bob, "m-1") { it.plaintext == "fixed" }
        bobSends(alice, bob, "d-1", "", type = "msg_delete", messageId = "m-1")
        stored(chats, bob, "m-1") { it.deleted }

        val id = chats.sendText(bob.id, "draft", null)
        chats.editMessage(bob.id, id, "final")
        val (edit, body) = bobReceives(alice, "msg_edit")
        // An edit from the app goes out as msg_edit, with the original id in the payload and the
        // new text encrypted in the body.
        assertEquals(id, edit.payload!!["messageId"])
        assertEquals("final", body!!["text"]?.jsonPrimitive?.content)
        chats.deleteMessage(id)
        // A delete carries only the id of the removed message in its payload.
        assertEquals(id, bobReceives(alice, "msg_delete").first.payload!!["messageId"])
    }

    @Test
    fun fileSentThroughRelayIsDecryptedByTheOtherSide() = runBlocking {
        val (container, alice, bob) = start()
        // 5000 random bytes, so equality after the round trip shows the file passed intact through
        // encryption, upload and download.
        val bytes = randomBytes(5000)

        container.chatRepository!!.sendFile(bob.id, bytes, "notes.bin", "application/octet-stream", null)
        val body = bobReceives(alice, "file").second!!
        fun field(name: String) = body[name]!!.jsonPrimitive.content
        // Bob takes the blob id, capability and relay address from the decrypted file message. He
        // then decrypts with its key and nonce, and with a 128-bit GCM tag any altered ciphertext
        // makes doFinal throw.
        val download = FileRelayClient().download(field("baseUrl"), field("blobId"), field("capability"))
        val plain = Cipher.getInstance("AES/GCM/NoPadding").run {
            val decoder = Base64.getDecoder()
            init(Cipher.DECRYPT_MODE, SecretKeySpec(decoder.decode(field("keyBase64")), "AES"), GCMParameterSpec(128, decoder.decode(field("nonceBase64"))))
            doFinal(download.ciphertext)
        }
        assertArrayEquals(bytes, plain)
    }

    @Test
    fun photoFromThePeerIsFetchedFromTheRelayAsItArrives() = runBlocking {
        val (container, alice, bob) = start()
        val chats = container.chatRepository!!
        // A 3000-byte photo, a 32-byte AES-256 key and a 12-byte nonce, which is the usual GCM
        // nonce length.
        val (photo, key, nonce) = listOf(3000, 32, 12).map { randomBytes(it) }
        val sealed = Cipher.getInstance("AES/GCM/NoPadding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
            doFinal(photo)
        }
        // Bob's upload, as the relay holds it for Alice.
        val cap = "c".repeat(43)
        // The sealed photo is placed straight into the relay's state under a capability mapped to
        // alice's id, as if bob had uploaded it.
        server.state.blobs["blob-photo-000001"] = Blob("blob-photo-000001", "t", Long.MAX_VALUE, mapOf(cap to alice.id)).apply { granted = setOf(cap); data = sealed }
        val b64 = Base64.getEncoder()
        // Only the message that points at the relay is sent. The app must fetch the blob and
        // decrypt it on its own when the message arrives.
        bobSends(
            alice, bob, "p-1", "", type = "image",
            body = """{"blobId":"blob-photo-000001","baseUrl":"${server.relayUrl}","capability":"$cap","keyBase64":"${b64.encodeToString(key)}",""" +
                """"nonceBase64":"${b64.encodeToString(nonce)}","fileName":"p.png","mimeType":"image/png","plaintextSize":3000,"encryptedSize":${sealed.size}}""",
        )
        // Waits for relayStatus to reach "downloaded", then compares the cached bytes with the
        // original photo.
        stored(chats, bob, "p-1") { it.relayStatus == "downloaded" }
        assertArrayEquals(photo, chats.loadCachedMedia(chats.messagesOf(bob.id).single()))
    }

    @Test
    fun envelopeWithBadHmacIsNotStored() = runBlocking {
        val (container, alice, bob) = start()
        val chats = container.chatRepository!!

        // The forged envelope goes first, so by the time the real one is stored the forged one has
        // already been handled, and its absence means it was rejected.
        bobSends(alice, bob, "forged", "forged", tamper = true)
        bobSends(alice, bob, "real", "real")
        // Filtering to the two ids keeps any other stored messages out of the comparison.
        assertEquals(listOf("real"), stored(chats, bob, "real").map { it.id }.filter { it == "real" || it == "forged" })
    }

    /** Runs the main looper (the view models' work) until [done], at most 10 s. */
    private fun idleUntil(done: () -> Boolean) {
        // In this test, main-looper tasks such as the view models' work only run when the test
        // idles the looper. The 20 ms sleep gives the socket threads time to deliver.
        val end = System.currentTimeMillis() + 10_000
        // At the deadline the loop simply ends, and the caller's assertions then fail.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun openingAChatSendsOneReceiptTakesItsNotificationDownAndShowsTheName() {
        val (container, alice, bob) = start()
        // Changed on the server record after sign-in, and the notification title and the chat name
        // must both show it.
        bob.nickname = "Bobby"
        val chats = container.chatRepository!!
        runBlocking {
            bobSends(alice, bob, "m-1", "one")
            bobSends(alice, bob, "m-2", "two")
            stored(chats, bob, "m-2") { true }
        }
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // Both messages are in the notification before the chat opens.
        idleUntil { notifications.allNotifications.singleOrNull()?.extras?.getParcelableArray("android.messages")?.size == 2 }
        assertEquals("Bobby", notifications.allNotifications.single().extras.getCharSequence("android.title")?.toString())

        // Opened as the notification opens it: the route carries the login.
        val chat = DispatchViewModelFactory(container, Direct(bob.id), "bob", 0).create(ChatViewModel2::class, CreationExtras.Empty)
        chat.setRecording(true) // its screen is shown
        // Gives chatName a collector for as long as the view model's scope lives, while the test
        // reads its value.
        chat.viewModelScope.launch { chat.chatName.collect {} }
        idleUntil { received.any { it.type == "receipt" } && notifications.allNotifications.isEmpty() && chat.chatName.value == "Bobby" }
        // A second more for any further receipt.
        val later = System.currentTimeMillis() + 1000
        idleUntil { System.currentTimeMillis() > later }
        // Exactly one receipt must arrive, and it must name both messages: its comma-joined
        // messageIds, split and sorted, give m-1 and m-2.
        assertEquals(listOf(listOf("m-1", "m-2")), received.filter { it.type == "receipt" }.map { it.payload!!["messageIds"]!!.split(",").sorted() })
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals("Bobby", chat.chatName.value)
    }

    @Test
    fun historyRequestIsAnsweredWithTheMessagesSinceItsTime() = runBlocking {
        val (container, alice, bob) = start()
        bob.nickname = "Bobby"
        val chats = container.chatRepository!!
        chats.sendText(bob.id, "early", null)
        // The 20 ms sleeps on either side put since strictly between the two sends, so only
        // "later" is newer than it.
        Thread.sleep(20)
        val since = System.currentTimeMillis()
        Thread.sleep(20)
        chats.sendText(bob.id, "later", null)

        // Bob, no contact of Alice's, asks for the messages since then.
        val request = Envelope(
            "hist_request", "r-1", bob.id.toString(), alice.id.toString(), null, null, null, null,
            System.currentTimeMillis(), mapOf("requestId" to "r-1", "sinceTs" to since.toString()), null, null, null, null, null, null,
        )
        bobSocket!!.send(json.encodeToString(serializer<Envelope>(), request))
        // The request appears as the only entry of chats.items and is labelled with bob's
        // nickname, although he is not one of alice's contacts.
        val pending = withTimeout(10_000) { chats.items.first { it.isNotEmpty() } }.single()
        assertEquals("Bobby", pending.channelName)

        // Alice allows it, as the dialog's button does.
        SubmitCodeRequest(container, pending, mutableStateOf(true))(this)
        // The answer comes back as a hist_chunk holding only the messages after sinceTs, followed
        // by a hist_done that echoes the request id.
        val chunk = bobReceives(alice, "hist_chunk").second!!
        assertEquals(listOf("later"), chunk["messages"]!!.jsonArray.map { it.jsonObject["text"]?.jsonPrimitive?.content })
        assertEquals("r-1", bobReceives(alice, "hist_done").second!!["requestId"]?.jsonPrimitive?.content)
    }

    @Test
    fun historyChunksAreStoredOnceAllHaveCome() = runBlocking {
        val (container, alice, bob) = start()
        val chats = container.chatRepository!!
        // Chunks are matched to this returned id, so bob's chunks carry it.
        val requestId = chats.requestHistory(bob.id)
        // Each chunk holds one message, with index 0 or 1 of a total of 2 and a timestamp of 1000
        // plus its index.
        fun chunk(index: Int, id: String) = """{"requestId":"$requestId","index":$index,"total":2,"messages":[""" +
            """{"id":"$id","timestamp":${1000 + index},"isOutgoing":true,"type":"message","text":"$id"}]}"""

        // The second chunk alone stores nothing (the text after it shows it was handled).
        bobSends(alice, bob, "c-2", "", type = "hist_chunk", body = chunk(1, "h-2"))
        // Once this plain text is stored, the lone second chunk has been processed, and the check
        // shows that none of it was stored.
        bobSends(alice, bob, "m-1", "after")
        assertEquals(listOf("m-1"), stored(chats, bob, "m-1").map { it.id })
        bobSends(alice, bob, "c-1", "", type = "hist_chunk", body = chunk(0, "h-1"))
        // When the missing chunk arrives, both history messages are stored. With timestamps 1000
        // and 1001 they sort before m-1, whose timestamp is the current time.
        assertEquals(listOf("h-1", "h-2", "m-1"), stored(chats, bob, "h-2").map { it.id })
    }

    @Test
    fun clearingAChatKeepsTheContact() = runBlocking {
        val (container, alice, bob) = start()
        val chats = container.chatRepository!!
        bobSends(alice, bob, "m-1", "hello")
        stored(chats, bob, "m-1")
        // Waits until bob appears in the chat list, so the later check shows the contact was kept
        // and not merely that it never appeared.
        withTimeout(10_000) { chats.observeChats().first { list -> list.any { it.userId == bob.id } } }

        chats.deleteChatLocally(bob.id)
        // Clearing leaves no messages with bob, while the chat list still holds his user id.
        assertEquals(emptyList<String>(), chats.messagesOf(bob.id).map { it.id })
        assertEquals(listOf(bob.id), chats.observeChats().first().map { it.userId })
    }
}
