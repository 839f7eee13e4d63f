package app.ui.settings

import android.os.Looper
import app.archive2.Authenticated
import com.peltatix.app.KasperApplication
import com.peltatix.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TwoFactorSetupTest {
    @Test
    fun setupFromSettingsShowsServerSecretAndRejectsWrongCode() {
        val server = TestServer.start()
        try {
            val salt = randomBytes(16)
            val user = User(server.state.newId(), "alice", "Alice", salt, hashPassword("secret", salt))
            server.state.users[user.id] = user
            val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
            container.authRepository.setServerUri(server.baseUrl)
            runBlocking {
                val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
                container.applySession(result.session.userId, result.session.accessToken)
            }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val host = activity.composeHost!!
            fun settle() = repeat(60) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5); host.render()
            }
            fun tap(label: String) {
                settle()
                host.click(host.findByLabel(label) ?: error("no \"$label\" in ${host.texts()}")); settle()
            }
            tap("Позже") // the full-screen-call permission prompt
            tap("Профиль")
            tap("Настроить 2FA")
            host.click(host.findByLabel("Текущий пароль")!!); settle(); host.type("secret")
            tap("Продолжить")
            val secret = user.totpSecret!!
            assertNotNull(host.texts().toString(), host.findByText(secret))
            host.click(host.findByLabel("6-значный код")!!); settle(); host.type("000000")
            tap("Подтвердить")
            assertNotNull(host.texts().toString(), host.findByText("Wrong code"))
        } finally {
            server.stop()
        }
    }
}
