/*
 * Checks the app container end to end against the test server. Signing in and applying the session
 * opens the WebSocket and starts a sync whose results land in the local database. A logout from
 * the settings screen then empties the stored session. The seeded Alice has Bob as a contact and
 * owns a group in which Bob is a member, so each sync path has exactly one row to write. Every
 * asynchronous effect is awaited by polling or flow collection under a 10-second timeout rather
 * than by fixed sleeps.
 */
package app.container

import androidx.lifecycle.viewmodel.CreationExtras
import app.archive2.Authenticated
import app.chat.ResetConnectionJob
import app.chat.SettingsViewModel
import app.chat.ViewModelFactory
import com.peltatix.app.KasperApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.Room
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes

@RunWith(RobolectricTestRunner::class)
class AppContainerTest {
    @Test
    fun loginBootstrapsAccountAndConnectsSocketThenLogoutClearsSession() = runBlocking {
        val server = TestServer.start()
        try {
            val salt = randomBytes(16)
            val user = User(server.state.newId(), "alice", "Alice", salt, hashPassword("secret", salt))
            val bob = User(server.state.newId(), "bob", "Bob", salt, hashPassword("secret", salt))
            server.state.users[user.id] = user
            server.state.users[bob.id] = bob
            // Bob is added to Alice's contact set on the server; contactDao is expected to mirror
            // it after the sync.
            user.contacts += bob.id
            // Bob holds the MEMBER role in the group, which the server stores before sign-in.
            val team = Room("GROUP", server.state.newId(), "Team", user.id).also { it.roles[bob.id] = "MEMBER" }
            server.state.rooms[team.id] = team
            // The Application built the container; the app's own setting points it at the server.
            val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
            container.authRepository.setServerUri(server.baseUrl)

            // As the login screen does: sign in, then apply the session to the container.
            val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
            container.applySession(result.session.userId, result.session.accessToken)

            assertEquals(user.id, container.sessionRepository.getActiveSession()?.userId)
            // stateChannel is collected until it emits true; withTimeout turns a socket that never
            // connects into a TimeoutCancellationException.
            assertTrue(withTimeout(10_000) { container.webSocketClient.stateChannel.first { it } })
            // The start-up bootstrap the container started syncs contacts, then groups.
            val groups = container.database.groupDao()
            // Polls every 50 ms until the groups table has a row, and since groups come after
            // contacts, the contact check below can run once this loop ends.
            withTimeout(10_000) { while (groups.queryAll("SELECT * FROM groups").isEmpty()) delay(50) }
            assertEquals(listOf(team.id), groups.queryAll("SELECT * FROM groups").map { it.id })
            assertEquals(listOf(bob.id), container.database.contactDao().getAllContacts().map { it.userId })

            // Logging out from the settings screen clears the stored session.
            val settings = ViewModelFactory(container, 6).create(SettingsViewModel::class, CreationExtras.Empty)
            // The job runs with a no-op callback; the logout completes asynchronously, so the loop
            // below polls until no active session remains.
            ResetConnectionJob(settings, {}).run()
            withTimeout(10_000) { while (container.sessionRepository.getActiveSession() != null) delay(50) }
            // Besides the session, the access token held in the session store is cleared.
            assertNull(container.sessionStore.tokens.accessToken)
        } finally {
            server.stop()
        }
    }
}
