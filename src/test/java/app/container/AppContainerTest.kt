package app.container

import app.archive2.Authenticated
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
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes

@RunWith(RobolectricTestRunner::class)
class AppContainerTest {
    @Test
    fun loginStoresSessionAndConnectsSocket() = runBlocking {
        val server = TestServer.start()
        try {
            val salt = randomBytes(16)
            val user = User(server.state.newId(), "alice", "Alice", salt, hashPassword("secret", salt))
            server.state.users[user.id] = user
            // The Application built the container; the app's own setting points it at the server.
            val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
            container.authRepository.setServerUri(server.baseUrl)

            // As the login screen does: sign in, then apply the session to the container.
            val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
            container.applySession(result.session.userId, result.session.accessToken)

            assertEquals(user.id, container.sessionRepository.getActiveSession()?.userId)
            assertTrue(withTimeout(10_000) { container.webSocketClient.stateChannel.first { it } })
        } finally {
            server.stop()
        }
    }
}
