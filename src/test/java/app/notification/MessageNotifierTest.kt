/*
 * Runs the incoming-message notification path with Alice signed in to the test server. A message
 * sealed with a pair key from Bob's generated private key and Alice's identity key is handed
 * straight to handleConvert, which must post one notification. The notification's two actions are
 * then driven by taking their saved intents and passing them to NotificationActionReceiver. The
 * reply comes first, with a RemoteInput result, and mark-read second. settle spins the main looper
 * until a condition holds, because these effects finish asynchronously.
 */
package app.notification

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import app.archive2.Authenticated
import app.crypto.CipherHelper
import app.model.Envelope
import com.google.crypto.tink.subtle.X25519
import com.peltatix.app.KasperApplication
import com.peltatix.app.notification.NotificationActionReceiver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes
import java.util.Base64

/** An incoming direct message notifies; the notification's reply and mark-read actions reach the chat. */
@RunWith(RobolectricTestRunner::class)
class MessageNotifierTest {
    /**
     * Each round idles the main looper and sleeps 20 ms until done() is true or 10 seconds pass;
     * on timeout it just returns, and the following assertions report the failure.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun incomingDirectMessageNotifiesAndItsActionsReplyAndMarkRead() = runBlocking {
        val server = TestServer.start()
        try {
            // Bob's private key exists only in the test; its public half is published on his
            // server-side user below.
            val bobKey = X25519.generatePrivateKey()
            val users = listOf("alice", "bob").map { name ->
                val salt = randomBytes(16)
                // Nicknames are the uppercased usernames, ALICE and BOB.
                User(server.state.newId(), name, name.uppercase(), salt, hashPassword("secret", salt)).also { server.state.users[it.id] = it }
            }
            val (alice, bob) = users
            bob.identityKey = Base64.getEncoder().encodeToString(X25519.publicFromPrivate(bobKey))
            val app = RuntimeEnvironment.getApplication() as KasperApplication
            val container = app.appContainer
            container.authRepository.setServerUri(server.baseUrl)
            val session = (container.sessionRepository.refreshSession("alice", "secret") as Authenticated).session
            container.applySession(session.userId, session.accessToken)
            withTimeout(10_000) { container.webSocketClient.stateChannel.first { it } }
            val chats = container.chatRepository!!

            // Bob writes to Alice, sealed with their pair key; the socket hands it to handleConvert.
            val pairKey = CipherHelper().unwrapKey(bobKey, Base64.getDecoder().decode(container.keyStore.getIdentityKeyBase64()))
            // encrypt returns ciphertext, nonce and HMAC, which fill the envelope's matching
            // positions.
            val blob = CipherHelper.encrypt(pairKey, """{"text":"hi"}""")
            chats.handleConvert(
                Envelope(
                    "message", "m1", bob.id.toString(), alice.id.toString(), null, blob.ciphertext, blob.nonce, blob.hmacSha256,
                    System.currentTimeMillis(), null, null, null, null, null, null, null,
                )
            )

            val manager = app.getSystemService(NotificationManager::class.java)
            // single() fails unless exactly one notification was posted.
            val posted = shadowOf(manager).allNotifications.single()
            assertEquals("kasper_messages", posted.channelId)
            // The destructuring depends on the action order, mark-read first and reply second,
            // which the titles check below confirms.
            val (markRead, reply) = posted.actions.toList()
            assertEquals(listOf("Прочитано", "Ответить"), posted.actions.map { it.title.toString() })

            // Reply typed in the notification: sent to Bob, acknowledged by the server.
            val replyIntent = shadowOf(reply.actionIntent).savedIntent
            // The reply text " yo " carries spaces, and the later check for "yo" shows they are
            // trimmed before sending.
            android.app.RemoteInput.addResultsToIntent(reply.remoteInputs, replyIntent, Bundle().apply { putCharSequence("kasper_reply_text", " yo ") })
            NotificationActionReceiver().onReceive(app, replyIntent)
            // Waits until an outgoing message to Bob is marked delivered.
            settle { runBlocking { chats.messagesOf(bob.id).any { it.isOutgoing && it.delivered } } }
            val sent = chats.messagesOf(bob.id).single { it.isOutgoing }
            // toChatMessage turns the stored row back into its readable plaintext.
            assertEquals("yo", chats.toChatMessage(sent).plaintext)
            assertTrue(sent.delivered)

            // Mark read: the incoming message is read and the notification is gone.
            NotificationActionReceiver().onReceive(app, shadowOf(markRead.actionIntent).savedIntent)
            // Waits until no incoming message from Bob remains unread.
            settle { runBlocking { chats.messagesOf(bob.id).none { !it.isOutgoing && !it.read } } }
            assertTrue(chats.messagesOf(bob.id).single { !it.isOutgoing }.read)
            // Marking read also cancels the posted notification.
            assertTrue(shadowOf(manager).allNotifications.isEmpty())
        } finally {
            server.stop()
        }
    }
}
