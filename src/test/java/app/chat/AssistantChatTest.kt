/*
 * Alice is seeded and signed in on the application's container, then the main activity is driven
 * by label taps. She opens the assistant, types a question and sends it. The test waits until the
 * text stands twice on screen. It then taps "💬" and "Очистить" and expects the empty-conversation
 * hint.
 */
package app.chat

import android.os.Looper
import app.archive2.Authenticated
import com.peltatix.app.KasperApplication
import com.peltatix.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/** Alice asks the assistant from the home screen, gets its reply, then clears the conversation. */
@RunWith(RobolectricTestRunner::class)
class AssistantChatTest {
    @Test
    fun questionGetsTheStreamedReplyAndTheChatClears() {
        val server = TestServer.start()
        try {
            val salt = randomBytes(16)
            // Only alice is seeded, since the assistant's answer comes from the test server.
            User(server.state.newId(), "alice", "alice", salt, hashPassword("secret", salt)).let { server.state.users[it.id] = it }
            val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
            container.authRepository.setServerUri(server.baseUrl)
            runBlocking {
                val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
                container.applySession(result.session.userId, result.session.accessToken)
            }
            val host = Robolectric.buildActivity(MainActivity::class.java).setup().get().composeHost!!
            // One settle is 60 rounds of 16 ms of looper time, a 5 ms sleep and a render.
            fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5); host.render() }
            fun tap(label: String) {
                settle()
                // Unlike the other UI tests, tap here always uses host.click and never the node's
                // OnClick action.
                host.click(host.findByLabel(label) ?: error("no \"$label\" in ${host.texts()}"))
                settle()
            }
            tap("Позже") // the full-screen-call permission notice
            tap("🤖") // the assistant button of the home top bar
            // The field is tapped by its placeholder before host.type, so the typed text has a
            // target.
            tap("Спросите что-нибудь…")
            host.type("hello there")
            tap("Отправить")
            // The server's assistant streams the question back: it stands twice, asked and answered.
            repeat(10) { if (host.texts().count { it == "hello there" } < 2) settle() }
            assertEquals(host.texts().toString(), 2, host.texts().count { it == "hello there" })

            tap("💬")
            tap("Очистить")
            assertNotNull(host.texts().toString(), host.findByText("Задайте вопрос ассистенту"))
        } finally {
            server.stop()
        }
    }
}
