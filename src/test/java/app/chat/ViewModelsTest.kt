/*
 * Tests view models created through the app's factory, without any UI, against the stub server. A
 * new server starts for each test instance. The @Before method registers Alice and Bob and applies
 * Alice's session, and the @After method stops the server. One test runs the create-group
 * coroutine in the test's own scope and checks both the local database and the server room. The
 * other triggers an update check and polls the main looper until a result arrives.
 */
package app.chat

import android.os.Looper
import androidx.lifecycle.viewmodel.CreationExtras
import app.archive2.Authenticated
import app.model.GroupSummary
import com.peltatix.app.KasperApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes
import java.time.Duration

/** View models as their factories create them, signed in against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own server.
     */
    private val server = TestServer.start()
    /**
     * A getter, so each access reads the container of the current application.
     */
    private val container get() = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
    private lateinit var bob: User

    /**
     * Unlike the screen tests, this sign-in does not wait for the WebSocket to connect.
     */
    @Before
    fun signIn() = runBlocking {
        val salt = randomBytes(16)
        val alice = User(server.state.newId(), "alice", "Alice", salt, hashPassword("secret", salt))
        bob = User(server.state.newId(), "bob", "Bob", salt, hashPassword("secret", salt))
        listOf(alice, bob).forEach { server.state.users[it.id] = it }
        container.authRepository.setServerUri(server.baseUrl)
        val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
        container.applySession(result.session.userId, result.session.accessToken)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun createGroupStoresItAndTheServerHasIt() = runBlocking {
        val vm = ViewModelFactory(container, 4).create(SecondaryAuthViewModel::class, CreationExtras.Empty)
        vm.selectedIdsMutable.value = setOf(bob.id)
        var created: GroupSummary? = null
        // As the create-group screen launches it.
        CreateGroupCoroutine(vm, "Team", { created = it }, null)(this)

        // If creation fails, the view model's message becomes the assertion text.
        assertNotNull(vm.messageMutable.value, created)
        val id = created!!.id
        assertEquals("Team", container.database.groupDao().getGroup(id)?.name)
        // On the server, Bob must be the only member holding the MEMBER role.
        assertEquals(setOf(bob.id), server.state.rooms[id]!!.roles.filterValues { it == "MEMBER" }.keys)
    }

    @Test
    fun updateCheckChoosesTheNewerServerVersion() {
        // The server advertises a newer version code with its name.
        server.state.appVersionCode = 130
        server.state.appVersionName = "0.20.0"
        val vm = ViewModelFactory(container, 6).create(SettingsViewModel::class, CreationExtras.Empty)

        vm.checkForUpdates()
        val updates = container.updateRepository.holder
        // Up to 500 rounds, each a 10 ms looper step plus a 10 ms sleep, end as soon as either
        // watched value becomes non-null.
        for (i in 0 until 500) {
            if (updates.value != null || vm.selectedContact.value != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // Version code and name are compared as a pair.
        assertEquals(130 to "0.20.0", updates.value?.let { it.versionCode to it.versionName })
    }
}
