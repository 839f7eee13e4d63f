/*
 * Drives the profile screen of a Robolectric-built activity against a test server. The server is
 * started as a field of each test instance and stopped after the test. openProfile stores Alice on
 * the server, signs her in and runs an optional hook that changes server state before the activity
 * exists. It then dismisses the "Позже" notice if shown and taps into the profile. tap, fill and
 * settle act through semantics nodes, and each test checks the server-side User object alongside
 * rendered texts or pixels.
 */
package app.ui.profile

import android.os.Looper
import androidx.activity.compose.HeadlessComposeHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.archive2.Authenticated
import app.settings.ThemeMode
import com.peltatix.app.KasperApplication
import com.peltatix.app.MainActivity
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.now
import stubs.server.randomBytes
import stubs.server.totp

/** The profile route as the app draws it: the first commit's settings column and its dialogs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileScreenTest {
    /**
     * Started in a field initializer, so each test method's new instance gets its own server,
     * which stop() ends after the test.
     */
    private val server = TestServer.start()
    /**
     * Alice is created here but stored on the server only in openProfile.
     */
    private val user = randomBytes(16).let { User(server.state.newId(), "alice", "Alice", it, hashPassword("secret", it)) }
    private lateinit var host: HeadlessComposeHost

    @After
    fun stop() = server.stop()

    private fun settle(ms: Long = 1000) {
        // One round per 16 ms of the requested time: the default 1000 ms gives 63 rounds, for t
        // from 0 to 992.
        for (t in 0 until ms step 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5); host.render()
        }
    }

    /** Taps [label] by its click action, so that a row below the fold is reached as well. */
    private fun tap(label: String) {
        val node = host.findByLabel(label) ?: error("no \"$label\" in ${host.texts()}")
        node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: host.click(node)
        settle()
    }

    private fun fill(label: String, text: String) {
        // The field is clicked to focus it, then host.type must report success, with a 300 ms
        // settle after each step.
        host.click(host.findByLabel(label) ?: error("no \"$label\" in ${host.texts()}")); settle(300)
        assertTrue(host.type(text)); settle(300)
    }

    /** Alice, signed in (then [afterSignIn]), on her profile. */
    private fun openProfile(afterSignIn: () -> Unit = {}) {
        server.state.users[user.id] = user
        val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
        container.authRepository.setServerUri(server.baseUrl)
        runBlocking {
            val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
            container.applySession(result.session.userId, result.session.accessToken)
        }
        afterSignIn()
        // The activity is built only after the hook, so the screen starts from the server state
        // the hook left.
        host = Robolectric.buildActivity(MainActivity::class.java).setup().get().composeHost!!
        settle()
        // findByLabel returns null when the notice is absent, so this dismissal is skipped then.
        host.findByLabel("Позже")?.let { host.click(it); settle() }
        tap("Профиль")
    }

    @Test
    fun nicknameAndThemeChangedInTheColumnReachTheServerAndTheHomeScreen() {
        openProfile()
        fill("Ник", "bob")
        tap("Сохранить ник")
        assertNotNull(host.texts().toString(), host.findByText("Ник сохранён: #bob"))
        // The server stores the new nickname with a leading #.
        assertEquals("#bob", user.nickname)
        tap("Оформление")
        tap("Тёмная")
        host.findByLabel("Назад")!!.let { host.click(it) }
        settle()
        assertNotNull(host.findByText("Чаты"))
        // The home screen is drawn in the dark theme: its top bar is dark.
        val pixel = ImageIO.read(host.renderPng(File("target/profile-home.png").absoluteFile)).getRGB(200, 20)
        // The red, green and blue bytes are summed and must stay below 240, an average under 80;
        // for example 30+30+30 = 90 passes.
        assertTrue(Integer.toHexString(pixel), (pixel shr 16 and 255) + (pixel shr 8 and 255) + (pixel and 255) < 3 * 80)
    }

    @Test
    fun genderChosenInTheColumnShowsOnTheContactsProfile() {
        val bob = randomBytes(16).let { User(server.state.newId(), "bob", "Bob", it, hashPassword("secret", it)) }
        // Bob is stored with Alice as his contact before the activity starts, so her row is there
        // after signing in as Bob.
        openProfile { server.state.users[bob.id] = bob.apply { contacts += user.id } }
        tap("О себе")
        tap("Женский")
        tap("Сохранить")
        assertEquals("female", user.gender)
        // Signing out leads to the login form in the same activity, where Bob then signs in.
        tap("Выйти из аккаунта")
        tap("Выйти")
        fill("Логин", "bob")
        fill("Пароль", "secret")
        tap("Вход в аккаунт")
        tap("Alice")
        tap("Alice") // the chat's title opens her profile
        assertNotNull(host.texts().toString(), host.findByText("Женский"))
    }

    @Test
    fun twoFactorDisableAndRenewalDoWhatTheySay() {
        openProfile {
            // The hook gives Alice a confirmed TOTP secret and two recovery codes on the server.
            user.totpSecret = "JBFHX9CSUMMI2IFV"
            user.totpConfirmedAt = now()
            user.recoveryCodes += listOf("AAAAAAAA", "BBBBBBBB")
        }
        tap("Безопасность и 2FA")
        tap("Новые резервные коды")
        fill("Текущий пароль", "secret")
        // The code is computed at test time from the secret the server stores.
        fill("Код аутентификатора или резервный код", totp(user.totpSecret!!))
        tap("Сохранить")
        // Renewal replaces the two seeded codes with ten, and the screen shows them joined by
        // newlines.
        assertEquals(10, user.recoveryCodes.size)
        assertNotNull(host.texts().toString(), host.findByText(user.recoveryCodes.joinToString("\n")))
        tap("Я сохранил(а) резервные коды")
        tap("Готово")
        // Renewing the codes leaves 2FA confirmed.
        assertNotEquals(null, user.totpConfirmedAt)
        tap("Отключить 2FA")
        fill("Текущий пароль", "secret")
        // Disabling is authorized with one of the new recovery codes instead of a TOTP code.
        fill("Код аутентификатора или резервный код", user.recoveryCodes.first())
        tap("Сохранить")
        // Disabling clears the confirmation time on the server.
        assertNull(user.totpConfirmedAt)
        assertNotNull(host.texts().toString(), host.findByText("Двухфакторная аутентификация отключена"))
    }
}
