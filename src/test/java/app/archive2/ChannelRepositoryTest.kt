/*
 * Checks channel creation and membership end to end against a test server. Two users are written
 * straight into the server's state, the application's container is pointed at the server and
 * signed in as alice, and a channel is created through LoadChat. A separate RemoteApi client with
 * its own SessionStore logs in as bob and joins by the invite code. After a refresh, the
 * repository must list that one channel, with alice as OWNER and bob as MEMBER.
 */
package app.archive2

import app.container.SessionStore
import app.remote.RemoteApi
import com.peltatix.app.KasperApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes

/** Channels through the container the Application builds, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class ChannelRepositoryTest {
    @Test
    fun createdChannelIsStoredWithTheSubscriberWhoJoinedByInviteCode() = runBlocking {
        // Stopped in the finally block, so a failed assertion does not leave the server running.
        val server = TestServer.start()
        try {
            val (alice, bob) = listOf("alice", "bob").map { name ->
                val salt = randomBytes(16)
                User(server.state.newId(), name, name.uppercase(), salt, hashPassword("secret", salt))
                    .also { server.state.users[it.id] = it }
            }
            val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
            // Set before signing in so that the session request goes to the test server and not to
            // the addresses written in the code.
            container.authRepository.setServerUri(server.baseUrl)
            val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
            container.applySession(result.session.userId, result.session.accessToken)
            val repository = container.channelRepository!!

            // As the create-channel screen does; then bob joins with the invite code on his own device.
            val channel = LoadChat(repository, "News", "Daily", false)()
            val bobApi = RemoteApi(SessionStore())
            val login = (bobApi.login("bob", "secret", "key-bob") as app.remote.Authenticated).response
            bobApi.session.tokens = SessionStore.Tokens(login.accessToken, login.refreshToken)
            bobApi.joinChannel(channel.inviteCode!!)

            // Bob joined through another client, so the local store only learns of his membership
            // after this refresh.
            repository.refreshChannels()

            assertEquals(listOf("News"), repository.observeChannels().first().map { it.name })
            val members = repository.observeMembers(channel.id).first().associate { it.userId to it.role }
            // Roles are compared by user id, so the check also fails if either member is missing
            // or if an extra member is stored.
            assertEquals(mapOf(alice.id to "OWNER", bob.id to "MEMBER"), members)
        } finally {
            server.stop()
        }
    }
}
