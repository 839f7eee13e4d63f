/*
 * Builds two app containers in one process and signs each into the test server as a different
 * user. It checks that the peer transport finds a STUN-mapped candidate and completes the offer
 * exchange with the other peer. It then checks that the link carries a direct message while the
 * receiver's WebSocket is closed. signIn seeds a user, applies the session and waits for the
 * socket, so it must finish for both users before any signalling. The STUN responder is configured
 * before the containers are built, and in finally it is unset and stopped along with the server.
 */
package app.ice

import app.archive2.Authenticated
import app.container.AppContainer
import com.peltatix.app.KasperApplication
import kotlinx.coroutines.async
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StunResponder
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes

@RunWith(RobolectricTestRunner::class)
class PeerLinkTest {
    /**
     * Each call uses a fresh salt and the name as both username and nickname; the Authenticated
     * cast fails if the server demands a second factor.
     */
    private suspend fun signIn(server: TestServer, container: AppContainer, name: String): User {
        val salt = randomBytes(16)
        val user = User(server.state.newId(), name, name, salt, hashPassword("secret", salt))
        server.state.users[user.id] = user
        val result = container.sessionRepository.refreshSession(name, "secret") as Authenticated
        container.applySession(result.session.userId, result.session.accessToken)
        withTimeout(10_000) { container.webSocketClient.stateChannel.first { it } }
        return user
    }

    @Test
    fun peersExchangeStunCandidatesAndPunchThrough() = runBlocking {
        val server = TestServer.start()
        val stun = StunResponder()
        try {
            val app = RuntimeEnvironment.getApplication() as KasperApplication
            app.appContainer.authRepository.setServerUri(server.baseUrl)
            // The STUN setting is read when a container is built: two devices on this machine.
            StunServer.configure(stun.url)
            val alice = AppContainer(app)
            val bob = AppContainer(app)
            signIn(server, alice, "alice")
            val bobUser = signIn(server, bob, "bob")
            // Alice's server-side user is looked up by username, because only Bob's User was kept
            // from signIn.
            val aliceUser = server.state.users.values.first { it.username == "alice" }
            // Both users list each other as contacts on the server before the offer is made.
            aliceUser.contacts += bobUser.id
            bobUser.contacts += aliceUser.id

            // STUN maps the link's socket to its address as the server sees it.
            val link = alice.peerTransport
            assertTrue(link.gatherCandidates().contains("127.0.0.1:${link.transport.socket.localPort}"))
            // signal-offer / signal-answer over the server, then the punches meet.
            assertTrue(link.offerCandidates(bobUser.id, 10_000))

            // Over the link a direct message needs no server: Bob's link receives it with his WebSocket closed.
            alice.chatRepository!!.syncChats()
            bob.webSocketClient.close()
            // The collector starts before sending and yield lets it begin, so it is already
            // waiting on Bob's outbox when the message goes out.
            val received = async { withTimeout(10_000) { bob.peerTransport.outbox.first { it.first == aliceUser.id } } }
            yield()
            val id = alice.chatRepository!!.sendText(bobUser.id, "over the link", null)
            // An outbox pair holds the sender's id first, and its second part must contain the id
            // that sendText returned.
            assertTrue(received.await().second.contains(id))
        } finally {
            StunServer.configure(null)
            stun.stop()
            server.stop()
        }
    }
}
