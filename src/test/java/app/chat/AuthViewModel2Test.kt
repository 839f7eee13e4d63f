/*
 * Sign-in with a second factor runs through the view model and button action the login route uses.
 * The seeded user has a TOTP secret and a confirmation time, so the first action must stop at
 * TwoFactorRequired. A code computed from that secret is then submitted with the challenge, and
 * the state must reach ActiveState. awaitState polls timerState while advancing the main looper.
 * The last check reads the active session from the container.
 */
package app.chat

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui2.AuthActions
import com.peltatix.app.KasperApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.now
import stubs.server.randomBytes
import stubs.server.totp
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AuthViewModel2Test {
    /**
     * There are up to 500 rounds of 10 ms looper time and a 10 ms sleep. The first matching state
     * is returned, and otherwise the last value is, so the assertion reports what was reached.
     */
    private fun AuthViewModel2.awaitState(done: (Any) -> Boolean): Any {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done(timerState.value)) return timerState.value
            Thread.sleep(10)
        }
        return timerState.value
    }

    @Test
    fun loginWithSecondFactorEndsSignedIn() {
        val server = TestServer.start()
        try {
            val salt = randomBytes(16)
            val user = User(server.state.newId(), "alice", "Alice", salt, hashPassword("secret", salt))
            user.totpSecret = "JBMRJ6EKCWZR0FQOGWITP2VPTILP1DCI"
            user.totpConfirmedAt = now()
            server.state.users[user.id] = user
            val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
            container.authRepository.setServerUri(server.baseUrl)
            // As the login route builds it.
            val vm = ViewModelFactory(container, 1).create(AuthViewModel2::class, CreationExtras.Empty)

            // The sign-in card's button (AuthActions mode 1) with its fields.
            val login = mutableStateOf("alice")
            val password = mutableStateOf("secret")
            val code = mutableStateOf("")
            // The first press has no current state (null) and an empty code field.
            AuthActions(null, vm, login, password, code, 1).invoke()
            // Stopping on either outcome keeps an error from running all 500 rounds.
            val challenge = vm.awaitState { it is TwoFactorRequired || it is RegistrationError }
            assertEquals(TwoFactorRequired::class, challenge::class)
            // The code comes from the user's secret at this moment, just before it is submitted.
            code.value = totp(user.totpSecret!!)
            // The same action runs again with the challenge as its first argument and the code
            // field filled.
            AuthActions(challenge, vm, login, password, code, 1).invoke()
            // A TwoFactorRequired that carries an error, such as a rejected code, also ends the
            // wait.
            assertEquals(ActiveState, vm.awaitState { it == ActiveState || it is RegistrationError ||
                (it as? TwoFactorRequired)?.error != null })
            // The active session must belong to the seeded user.
            assertEquals(user.id, runBlocking { container.sessionRepository.getActiveSession() }?.userId)
        } finally {
            server.stop()
        }
    }
}
