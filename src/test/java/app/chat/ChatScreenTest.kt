/*
 * Tests the one-to-one chat screen end to end. The @Before method seeds the stub server with Alice
 * and Bob, signs the app in as Alice and waits for the connection. It derives the key Bob shares
 * with Alice, opens a raw socket as Bob, sends an encrypted "Hi Alice", then builds MainActivity
 * and opens the chat with bob. Each test drives the Compose host through tap and settle. It then
 * checks what the app sent by pulling Bob's envelopes with bobReceives and decrypting them with
 * the same key. The @After method closes Bob's socket and stops the server.
 */
package app.chat

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.archive2.Authenticated
import app.crypto.CipherHelper
import app.crypto.EncryptedBlob
import app.model.Envelope
import app.remote.FileRelayClient
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.crypto.tink.subtle.X25519
import com.peltatix.app.KasperApplication
import com.peltatix.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Blob
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes
import java.io.File
import java.time.Duration
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Alice runs the app and opens her chat with Bob from the chat list; Bob is a plain WebSocket client with
 * the app's crypto, who has written "Hi Alice".
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * OkHttp's listener thread fills this queue, and bobReceives drains it on the test thread.
     */
    private val received = LinkedBlockingQueue<Envelope>()
    private lateinit var server: TestServer
    private lateinit var bobSocket: WebSocket
    /**
     * The pairwise key Bob holds with Alice; it encrypts what Bob sends and decrypts what he
     * receives.
     */
    private lateinit var key: SecretKeySpec
    private lateinit var activity: MainActivity
    /**
     * Alice's id is kept so the file test can grant her a relay capability and address its
     * envelope to her.
     */
    private var aliceId = 0L

    @Before
    fun openChat() {
        server = TestServer.start()
        val bobKey = X25519.generatePrivateKey()
        val (alice, bob) = listOf("alice", "bob").map { name ->
            randomBytes(16).let { salt ->
                User(server.state.newId(), name, name, salt, hashPassword("secret", salt)).also { server.state.users[it.id] = it }
            }
        }
        aliceId = alice.id
        bob.identityKey = Base64.getEncoder().encodeToString(X25519.publicFromPrivate(bobKey))
        val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
        container.authRepository.setServerUri(server.baseUrl)
        runBlocking {
            val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
            container.applySession(result.session.userId, result.session.accessToken)
            // Blocks for at most 10 s until the client reports a connection, so Bob's first
            // message has a live app on the other end.
            withTimeout(10_000) { container.webSocketClient.stateChannel.first { it } }
        }
        // Alice's public identity key is read from her server record after sign-in.
        key = CipherHelper().unwrapKey(bobKey, Base64.getDecoder().decode(alice.identityKey))
        val bobToken = server.state.issueTokens(bob)["accessToken"].toString().trim('"')
        bobSocket = OkHttpClient().newWebSocket(
            Request.Builder().url(server.wsUrl).header("Authorization", "Bearer $bobToken").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    runCatching { json.decodeFromString(serializer<Envelope>(), text) }.getOrNull()?.let(received::add)
                }
            },
        )
        // Bob's message is sent before the activity is built, and every test expects the opened
        // chat to show it.
        val blob = CipherHelper.encrypt(key, """{"text":"Hi Alice"}""")
        bobSocket.send(json.encodeToString(serializer<Envelope>(), Envelope(
            "message", "m-1", bob.id.toString(), alice.id.toString(), null, blob.ciphertext, blob.nonce, blob.hmacSha256,
            System.currentTimeMillis(), null, null, null, null, null, null, null,
        )))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap("Позже") // the full-screen-call permission notice
        tap("bob")
    }

    @After
    fun close() {
        bobSocket.close(1000, null)
        server.stop()
    }

    private fun settle() = repeat(60) {
        // Sixty rounds of a 16 ms looper step, a 5 ms real sleep and a re-render give roughly one
        // second of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5); activity.composeHost!!.render()
    }

    /** A tap (or a long press) through the node's semantics: a row's combinedClickable waits for the looper between press and release. */
    private fun tap(label: String, long: Boolean = false) {
        settle()
        val host = activity.composeHost!!
        val node = host.findByLabel(label) ?: error("no \"$label\" in ${host.texts()}")
        // Picks OnLongClick when long is true and OnClick otherwise; a node without that action
        // falls back to host.click, which is a plain click even when long was asked.
        val action = node.config.getOrNull(if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick)?.action
        action?.invoke() ?: host.click(node)
        settle()
    }

    /** The next envelope of [type] that reaches Bob (the app runs meanwhile), with its decrypted body. */
    private fun bobReceives(type: String): Pair<Envelope, JsonObject?> {
        // The deadline is 10 s of wall-clock time, not looper time.
        val end = System.currentTimeMillis() + 10_000
        var envelope: Envelope?
        do {
            // The main looper is advanced on every round so the app's main-thread work, which
            // produces the outgoing envelopes, keeps running while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            envelope = received.poll(20, TimeUnit.MILLISECONDS)
        } while (envelope?.type != type && System.currentTimeMillis() < end)
        // The !! fails the test when the final poll found nothing.
        envelope!!
        // An envelope without ciphertext yields a null body; otherwise the body is decrypted with
        // the pairwise key.
        val body = envelope.ciphertext?.let { CipherHelper().decrypt(key, EncryptedBlob(it, envelope.nonce!!, envelope.hmacSha256!!)) }
        return envelope to body?.let { json.parseToJsonElement(it).jsonObject }
    }

    @Test
    fun peerMessageShowsAndTheInputSends() {
        assertNotNull(activity.composeHost!!.texts().toString(), activity.composeHost!!.findByText("Hi Alice"))
        tap("Сообщение")
        activity.composeHost!!.type("Hi Bob")
        tap("Отправить")
        // Bob decrypts the body, and its text field must equal what Alice typed.
        assertEquals("Hi Bob", bobReceives("message").second!!["text"]?.jsonPrimitive?.content)
    }

    @Test
    fun photoPickedInTheChatReachesThePeerAsAnImage() {
        // The photo is written to the app's cache directory so a file Uri can point at it.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png").apply { writeBytes(PNG) }
        tap("Вложения")
        tap("Отправить фото (до 10)")
        // The picker launch is captured by Robolectric's shadow instead of starting a real picker.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The picker result returns the photo's Uri in clipData, the form a multi-select picker
        // uses.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri(null, Uri.fromFile(photo)) })
        // The image body carries the relay coordinates and a per-file key rather than the picture
        // itself.
        val body = bobReceives("image").second!!
        fun field(name: String) = body[name]!!.jsonPrimitive.content
        // Downloads the encrypted picture from the relay with the baseUrl, blobId and capability
        // taken from the body.
        val download = runBlocking { FileRelayClient().download(field("baseUrl"), field("blobId"), field("capability")) }
        // The file is AES-GCM with a 128-bit tag, under keyBase64 and nonceBase64 from the body;
        // this key is separate from the envelope's key.
        val bytes = Cipher.getInstance("AES/GCM/NoPadding").run {
            val decoder = Base64.getDecoder()
            init(Cipher.DECRYPT_MODE, SecretKeySpec(decoder.decode(field("keyBase64")), "AES"), GCMParameterSpec(128, decoder.decode(field("nonceBase64"))))
            doFinal(download.ciphertext)
        }
        // A byte-for-byte match proves that encryption, upload, download and decryption
        // round-trip.
        assertArrayEquals(PNG, bytes)
        settle()
        // The sender's row shows it too, decoded from the local copy.
        assertTrue(activity.composeHost!!.semanticsNodes().any { "Изображение" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        // Forwarded from the image viewer, it goes out again as a picture.
        listOf("Изображение", "Действия", "Переслать", "bob").forEach { tap(it) }
        // Forwarding must produce a second image envelope for Bob.
        assertEquals("image", bobReceives("image").first.type)
    }

    @Test
    fun receivedFileOpensAgainAndItsLongPressOpensTheMenu() {
        val data = "quarterly report".toByteArray()
        // A 32-byte AES key and the 12-byte nonce that GCM uses.
        val (fileKey, nonce) = randomBytes(32) to randomBytes(12)
        val ciphertext = Cipher.getInstance("AES/GCM/NoPadding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(fileKey, "AES"), GCMParameterSpec(128, nonce))
            doFinal(data)
        }
        // The encrypted blob is placed straight into server state with an expiry one hour ahead,
        // capability cap-a mapped to Alice and marked granted, so the app's download with cap-a
        // can reach it.
        server.state.blobs["blob-report-000001"] = Blob("blob-report-000001", "upload", System.currentTimeMillis() + 3600_000, mapOf("cap-a" to aliceId))
            .apply { granted = setOf("cap-a"); this.data = ciphertext }
        val encoder = Base64.getEncoder()
        // The file body has the same relay and key fields as the image body, plus a name, a MIME
        // type and both sizes.
        val body = """{"blobId":"blob-report-000001","baseUrl":"${server.relayUrl}","capability":"cap-a","keyBase64":"${encoder.encodeToString(fileKey)}",""" +
            """"nonceBase64":"${encoder.encodeToString(nonce)}","fileName":"report.txt","mimeType":"text/plain","plaintextSize":${data.size},"encryptedSize":${ciphertext.size}}"""
        val blob = CipherHelper.encrypt(key, body)
        // Bob is looked up by username because this test has no local reference to him.
        bobSocket.send(json.encodeToString(serializer<Envelope>(), Envelope(
            "file", "f-1", server.state.users.values.first { it.username == "bob" }.id.toString(), aliceId.toString(), null,
            blob.ciphertext, blob.nonce, blob.hmacSha256, System.currentTimeMillis(), null, null, null, null, null, null, null,
        )))
        // The first tap fetches it from the relay (which then drops the blob), the second opens the local copy.
        repeat(2) {
            tap("report.txt")
            // Each open must start an ACTION_VIEW whose data Uri reads back as the plaintext
            // through the content resolver.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(activity.composeHost!!.texts().toString(), Intent.ACTION_VIEW, opened?.action)
            assertArrayEquals(data, activity.contentResolver.openInputStream(opened.data!!)!!.use { it.readBytes() })
        }
        // A long press on the file card opens the message's menu, not the file.
        val host = activity.composeHost!!
        // Holds the press across 60 frames of looper time before release, so it counts as long,
        // not as a click.
        host.touchDown(host.findByLabel("report.txt")!!)
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); host.render() }
        host.touchUp()
        settle()
        // The reaction emoji appears only in the message menu, so finding it shows that the menu
        // opened.
        assertNotNull(host.texts().toString(), host.findByText("👍"))
        // Drains every activity started so far; none of them may be a VIEW of the file.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
    }

    @Test
    fun reactionAndDeletionReachThePeer() {
        // A long press on the received message opens its menu, where the thumbs-up reacts.
        tap("Hi Alice", long = true)
        tap("👍")
        val (reaction, emoji) = bobReceives("msg_reaction")
        // The reaction's payload names Bob's own envelope id, m-1.
        assertEquals("m-1", reaction.payload!!["messageId"])
        assertEquals("👍", emoji!!["emoji"]?.jsonPrimitive?.content)
        assertNotNull("the count shows", activity.composeHost!!.findByText("👍 1"))

        tap("Сообщение")
        activity.composeHost!!.type("oops")
        tap("Отправить")
        val sent = bobReceives("message").first
        tap("oops", long = true)
        tap("Удалить")
        // The delete envelope must name the id of the message the app sent earlier.
        assertEquals(sent.id, bobReceives("msg_delete").first.payload!!["messageId"])
    }

    private companion object {
        /** A 1×1 PNG. */
        val PNG: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==",
        )
    }
}
