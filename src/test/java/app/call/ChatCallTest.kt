package app.call

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.archive2.Authenticated
import app.call2.CallState
import com.peltatix.app.KasperApplication
import com.peltatix.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes
import java.time.Duration

/** Alice calls her contact Bob from their chat while Bob is offline, calls him back from the call history and deletes a call from it. */
@RunWith(RobolectricTestRunner::class)
class ChatCallTest {
    @Test
    fun callFromChatToOfflineContactShowsAppMessage() {
        val server = TestServer.start()
        try {
            val (alice, bob) = listOf("alice", "bob").map { name ->
                randomBytes(16).let { salt ->
                    User(server.state.newId(), name, name, salt, hashPassword("secret", salt)).also { server.state.users[it.id] = it }
                }
            }
            alice.contacts += bob.id
            val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
            container.authRepository.setServerUri(server.baseUrl)
            runBlocking {
                val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
                container.applySession(result.session.userId, result.session.accessToken)
                // The call session (the server's call gateway) loads once /features has answered.
                withTimeout(10_000) { while (container.gateway?.observeConnected()?.value != true) kotlinx.coroutines.delay(20) }
            }
            // The microphone permission a call asks for is already given.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val host = activity.composeHost!!
            fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5); host.render() }
            fun tap(label: String) {
                settle()
                val node = host.findByLabel(label) ?: error("no \"$label\" in ${host.texts()}")
                node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: host.click(node)
                settle()
            }
            tap("Позже") // the full-screen-call permission notice
            tap("bob")
            tap("☎") // the chat top bar's call button
            repeat(100) { if (ShadowToast.getTextOfLatestToast() == null) settle() }
            assertEquals("Собеседник не в сети", ShadowToast.getTextOfLatestToast())
            assertEquals(CallState.Idle, container.callManager!!.callController.callState.value)

            // The call is in the history; a tap on it calls Bob back, a long press offers to delete an entry, and it goes.
            fun calls() = container.database.query("SELECT COUNT(*) FROM call_history", null).use { it.moveToFirst(); it.getInt(0) }
            host.back()
            tap("Звонки")
            tap("Отменённый")
            repeat(100) { if (calls() < 2) settle() }
            assertEquals(2, calls())
            host.findByLabel("Отменённый")!!.config[SemanticsActions.OnLongClick].action!!.invoke()
            tap("Удалить")
            repeat(100) { if (calls() > 1) settle() }
            assertEquals(1, calls())
        } finally {
            server.stop()
        }
    }
}
