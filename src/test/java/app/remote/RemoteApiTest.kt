/*
 * Exercises RemoteApi against a fresh test server for each test. @Before starts the server, points
 * RemoteClient at it and builds the API on one SessionStore, and @After stops the server and
 * clears the address. register accepts every legal document with the version and hash the server
 * itself lists. signIn puts returned tokens into the shared store so later authenticated calls
 * carry them. The tests cover plain login, a TOTP challenge, refresh-token reuse and the error
 * text for a rejected token.
 */
package app.remote

import app.container.SessionStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.RemoteClient
import stubs.server.TestServer
import stubs.server.totp

/** The REST client against the server replacement, reached through the app's server-address setting. */
@RunWith(RobolectricTestRunner::class)
class RemoteApiTest {
    private lateinit var server: TestServer
    /**
     * The same SessionStore is handed to RemoteApi, so writing its tokens changes what the API
     * sends.
     */
    private val session = SessionStore()
    private lateinit var api: RemoteApi

    @Before
    fun start() {
        server = TestServer.start()
        RemoteClient.configure(RuntimeEnvironment.getApplication(), server.baseUrl)
        api = RemoteApi(session)
    }

    @After
    fun stop() {
        server.stop()
        RemoteClient.configure(RuntimeEnvironment.getApplication(), null)
    }

    private suspend fun register(name: String): AuthResponse {
        // The documents are cast to LegalDocument and keyed by type; getValue throws if the server
        // lists none of a type used below.
        val docs = api.getLegalDocuments().documents.map { it as LegalDocument }.associateBy { it.type }
        val terms = docs.getValue("terms")
        val privacy = docs.getValue("privacy")
        val consent = docs.getValue("personal_data_consent")
        // Each document's version and sha256 are echoed back with its flag set to true, and the
        // tenth argument is true as well.
        val legal = LegalAcceptanceRequest(
            terms.version, true, terms.sha256, privacy.version, true, privacy.sha256,
            consent.version, true, consent.sha256, true,
        )
        // The password is secret-1, the nickname is the uppercased name and the key string is
        // key-<name>, which the logins below pass again.
        return api.register(name, "secret-1", name.uppercase(), "key-$name", null, legal)
    }

    private fun signIn(auth: AuthResponse) {
        session.tokens = SessionStore.Tokens(auth.accessToken, auth.refreshToken)
    }

    @Test
    fun registerThenLogInWithThePlainReply() = runBlocking {
        val registered = register("alice")
        val outcome = api.login("alice", "secret-1", "key-alice")
        assertEquals(registered.userId, (outcome as Authenticated).response.userId)
    }

    @Test
    fun logInThroughTheSecondFactorChallenge() = runBlocking {
        signIn(register("bob"))
        val setup = api.requestTwoFactorSetup("secret-1")
        // Setup needs the session signIn provided; confirming with a code computed from the
        // returned secret turns the second factor on.
        api.confirmTwoFactor(setup.secret, totp(setup.secret))
        // With 2FA confirmed, login answers TwoFactorRequired, and its challenge token plus a
        // fresh code complete the sign-in.
        val challenge = api.login("bob", "secret-1", "key-bob") as TwoFactorRequired
        val auth = api.loginWithTwoFactor(challenge.response.challengeToken, totp(setup.secret))
        assertEquals("bob", auth.username)
    }

    @Test
    fun refreshGivesWorkingTokensAndSpendsTheOldOne() = runBlocking {
        val registered = register("carol")
        // The refreshed tokens replace the session, and getProfile shows the new access token
        // works.
        signIn(api.refreshAccessToken(registered.refreshToken))
        assertEquals("carol", api.getProfile().username)
        // A second use of the same refresh token must fail with RemoteApiException.
        val reused = runCatching { api.refreshAccessToken(registered.refreshToken) }.exceptionOrNull()
        assertTrue(reused is RemoteApiException)
    }

    @Test
    fun rejectedTokenBecomesTheAppsSessionText() = runBlocking {
        session.tokens = SessionStore.Tokens("stale", null)
        val error = runCatching { api.getProfile() }.exceptionOrNull() as RemoteApiException
        // A rejected token surfaces as a RemoteApiException whose message starts with the app's
        // "Сессия устарела" text.
        assertTrue(error.message!!.startsWith("Сессия устарела"))
    }
}
