/*
 * Tests statuses in both directions against the stub server. A text status from Bob, encrypted for
 * Alice with their pairwise key, is stored before the app connects as Alice. Alice opens it and
 * the server must record her view. She then publishes her own status, which must be addressed only
 * to her contact Bob, and deletes it. Every read of server state locks the state object, and the
 * await helper keeps settling the UI until a condition turns non-null.
 */
package app.chat

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.archive2.Authenticated
import app.crypto.CipherHelper
import com.google.crypto.tink.subtle.X25519
import com.peltatix.app.KasperApplication
import com.peltatix.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Status
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.obj
import stubs.server.randomBytes
import java.time.Duration
import java.util.Base64

/** Alice runs the app; Bob, her contact, has left her a status on the server replacement. */
@RunWith(RobolectricTestRunner::class)
class StatusScreenTest {
    @Test
    fun contactsStatusIsMarkedSeenAndOwnStatusIsDeleted() {
        val server = TestServer.start()
        val bobKey = X25519.generatePrivateKey()
        try {
            val (alice, bob) = listOf("alice", "bob").map { name ->
                randomBytes(16).let { salt ->
                    User(server.state.newId(), name, name, salt, hashPassword("secret", salt)).also { server.state.users[it.id] = it }
                }
            }
            bob.identityKey = Base64.getEncoder().encodeToString(X25519.publicFromPrivate(bobKey))
            // Bob becomes Alice's contact, which is what the story ring tapped below relies on.
            alice.contacts += bob.id
            val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
            container.authRepository.setServerUri(server.baseUrl)
            // runBlocking returns Bob's status so that its seen map can be checked later.
            val bobStatus = runBlocking {
                val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
                val key = CipherHelper().unwrapKey(bobKey, Base64.getDecoder().decode(alice.identityKey))
                val blob = CipherHelper.encrypt(key, "Hello from Bob")
                // The recipients map holds one entry: Alice's id mapped to the ciphertext, nonce
                // and HMAC under the pairwise key.
                val status = Status(server.state.newId(), bob.id, "TEXT", mapOf(alice.id to obj("ciphertext" to blob.ciphertext, "nonce" to blob.nonce, "hmacSha256" to blob.hmacSha256)))
                // Writes to state happen under its monitor, the same lock that every later read of
                // statuses takes while the server runs on other threads.
                synchronized(server.state) { server.state.statuses[status.id] = status }
                // The status is already stored when the session is applied and the socket
                // connects.
                container.applySession(result.session.userId, result.session.accessToken)
                withTimeout(10_000) { container.webSocketClient.stateChannel.first { it } }
                status
            }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val host = activity.composeHost!!
            // Sixty rounds of a 16 ms looper step, a 5 ms sleep and a re-render.
            fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5); host.render() }
            fun tap(label: String) {
                settle()
                val node = host.findByLabel(label) ?: error("no \"$label\" in ${host.texts()}")
                node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: host.click(node)
                settle()
            }
            fun <T> await(what: () -> T?): T {
                // repeat is inline, so return exits await with the first non-null value; 200
                // settles are about 192 s of virtual looper time before the error.
                repeat(200) { what()?.let { return it }; settle() }
                error("timed out; screen: ${host.texts()}")
            }
            tap("Позже") // the full-screen-call permission notice
            tap("bob") // his story ring
            assertNotNull(host.texts().toString(), await { host.findByText("Hello from Bob") })
            // Waits until the server has recorded Alice in the status's seen map.
            await { synchronized(server.state) { bobStatus.seen[alice.id] } }

            // Returns from the status viewer to the list.
            host.back()
            tap("Мой статус") // no status of her own yet: the composer
            tap("Текст статуса")
            host.type("My day")
            tap("Опубликовать")
            val mine = await { synchronized(server.state) { server.state.statuses.values.firstOrNull { it.author == alice.id } } }
            // Her status is encrypted only for her single contact, Bob.
            assertEquals(setOf(bob.id), mine.recipients.keys)
            tap("Мой статус") // now her statuses
            assertNotNull(host.texts().toString(), await { host.findByText("My day") })
            tap("Удалить")
            // takeIf turns false into null, so await keeps polling until no status by Alice is
            // left.
            await { synchronized(server.state) { server.state.statuses.values.none { it.author == alice.id }.takeIf { it } } }
        } finally {
            server.stop()
        }
    }
}
