/*
 * Checks that a chat's voice messages play one after another from the same sender and that a
 * finished one replays on a tap. Robolectric's MediaPlayer shadow reports 3 s for any file, and a
 * local TestServer holds two users. The app logs in as Alice and sends two voice messages to Bob
 * before ChatViewModel2's voicePlayer is driven. Time is advanced on the paused main looper in
 * measured steps, and settle() waits for each expected player state.
 */
package app.voice

import android.os.Looper
import app.archive2.Authenticated
import app.chat.ChatViewModel2
import app.model.Direct
import com.google.crypto.tink.subtle.X25519
import com.peltatix.app.KasperApplication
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
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes
import java.time.Duration
import java.util.Base64

/** Voice messages of a chat play through the chat's voice player; the next one from the same sender follows; a finished one replays with a tap. */
@RunWith(RobolectricTestRunner::class)
class VoicePlaybackTest {
    /**
     * Polls done() for up to 10 s of wall-clock time, draining the main looper every 20 ms so that
     * posted player and coroutine work runs. On timeout it returns quietly and leaves the next
     * assertion to fail.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun voiceMessagePlaysAdvancesAndHandsOnToTheNextFromTheSameSender() {
        // Robolectric's MediaPlayer plays any file as 3 s of audio.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val server = TestServer.start()
        try {
            // Each user is written straight into the server's state with a fresh 16-byte salt and
            // the hash of "secret", the password refreshSession logs in with below.
            val (alice, bob) = listOf("alice", "bob").map { name ->
                val salt = randomBytes(16)
                User(server.state.newId(), name, name.uppercase(), salt, hashPassword("secret", salt)).also { server.state.users[it.id] = it }
            }
            // Only Bob gets an identity key on the server: a freshly generated X25519 public key,
            // Base64-encoded.
            bob.identityKey = Base64.getEncoder().encodeToString(X25519.publicFromPrivate(X25519.generatePrivateKey()))
            val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
            container.authRepository.setServerUri(server.baseUrl)
            val ids = runBlocking {
                val session = (container.sessionRepository.refreshSession("alice", "secret") as Authenticated).session
                container.applySession(session.userId, session.accessToken)
                // Waits up to 10 s for the web socket's state channel to report true before
                // anything is sent.
                withTimeout(10_000) { container.webSocketClient.stateChannel.first { it } }
                // Two 4-byte payloads differing only in their last byte, each declared as 3000 ms
                // long; ids holds their message ids in send order.
                List(2) { container.chatRepository!!.sendDirectVoice(bob.id, byteArrayOf(1, 2, 3, it.toByte()), 3000) }
            }

            // The chat with Bob as its screen opens it; its message list becomes the player's queue.
            val player = ChatViewModel2(container, Direct(bob.id), bob.id.toString()).voicePlayer!!
            settle { player.queue.size == 2 }
            player.playMessage(ids[0])
            settle { player.stateFlow.value.isPlaying }
            assertEquals(ids[0], player.stateFlow.value.activeMessageId)

            // One second of looper time into a 3 s file; the 750 ms floor leaves 250 ms of slack
            // for how often the position is published.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            assertTrue(player.stateFlow.value.positionMs >= 750)

            // A further 2.5 s takes the first message past its end (1000 + 2500 = 3500 ms), so the
            // second message from the same sender must take over.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
            settle { player.stateFlow.value.activeMessageId == ids[1] && player.stateFlow.value.isPlaying }
            assertEquals(ids[1], player.stateFlow.value.activeMessageId)
            assertTrue(player.stateFlow.value.isPlaying)

            // Played to its end, the message starts again with one tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
            // After 3.5 s more the second message has ended too, with no third to follow, so
            // playback stops before the tap.
            settle { !player.stateFlow.value.isPlaying }
            player.togglePlayback(ids[1])
            settle { player.stateFlow.value.isPlaying }
            assertTrue(player.stateFlow.value.isPlaying)
            // Frees the player before the server goes down in finally.
            player.release()
        } finally {
            server.stop()
        }
    }
}
