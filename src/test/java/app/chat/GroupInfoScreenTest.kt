/*
 * Runs every action of the group info screen as the group's owner and checks each result directly
 * in the stub server's state. The test seeds Alice, Bob and Carol and a group that Alice owns with
 * Bob as a member, signs the app in and waits for the connection, then builds the activity. The
 * steps run in order and depend on one another: add Carol, promote Bob, remove Bob, rename the
 * group, and finally leave it. The local tap helper prefers the node's OnClick semantics action
 * and falls back to a host click.
 */
package app.chat

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.archive2.Authenticated
import com.google.crypto.tink.subtle.X25519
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
import stubs.server.Room
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes
import java.time.Duration
import java.util.Base64

/** Alice owns a group with Bob and runs every action of its info screen; the server replacement sees each. */
@RunWith(RobolectricTestRunner::class)
class GroupInfoScreenTest {
    @Test
    fun groupInfoAddsPromotesRemovesRenamesAndLeaves() {
        val server = TestServer.start()
        try {
            val (alice, bob, carol) = listOf("alice", "bob", "carol").map { name ->
                randomBytes(16).let { salt ->
                    User(server.state.newId(), name, name, salt, hashPassword("secret", salt)).also { server.state.users[it.id] = it }
                }
            }
            // Carol becomes Alice's contact, and the add-member step picks her by name.
            alice.contacts += carol.id
            // Carol has an identity key, so adding her also gives her the group's archive key.
            carol.identityKey = Base64.getEncoder().encodeToString(X25519.publicFromPrivate(X25519.generatePrivateKey()))
            // Only Bob is a member at the start, so his row is the one the promote and remove
            // actions act on.
            val team = Room("GROUP", server.state.newId(), "Team", alice.id).also { it.roles[bob.id] = "MEMBER" }
            server.state.rooms[team.id] = team
            val container = (RuntimeEnvironment.getApplication() as KasperApplication).appContainer
            container.authRepository.setServerUri(server.baseUrl)
            runBlocking {
                val result = container.sessionRepository.refreshSession("alice", "secret") as Authenticated
                container.applySession(result.session.userId, result.session.accessToken)
                withTimeout(10_000) { container.webSocketClient.stateChannel.first { it } }
            }
            val host = Robolectric.buildActivity(MainActivity::class.java).setup().get().composeHost!!
            // Each round is a 16 ms looper step, a 5 ms real sleep and a re-render, 60 times.
            fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5); host.render() }
            fun tap(label: String) {
                settle()
                val node = host.findByLabel(label) ?: error("no \"$label\" in ${host.texts()}")
                // Invoking the semantics action skips pointer handling; nodes without OnClick are
                // clicked through the host.
                node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: host.click(node)
                settle()
            }
            tap("Позже")
            tap("Группы")
            tap("Team")
            tap("Team") // the chat's title opens the group's info
            tap("Добавить участника")
            tap("carol")
            assertEquals("MEMBER", team.roles[carol.id])
            // Exactly one key wrap exists after the add, and it is keyed to Carol.
            assertEquals(listOf(0 to carol.id), team.wraps.keys.toList())
            tap("Назначить администратора") // Bob's row comes first
            assertEquals("ADMIN", team.roles[bob.id])
            tap("Удалить из группы")
            // Confirms the removal in its dialog.
            tap("Удалить")
            assertEquals(null, team.roles[bob.id])
            tap("Переименовать группу")
            // Focuses the name field, which is filled in with the current name.
            tap("Team")
            host.type("2")
            tap("Сохранить")
            assertEquals("2Team", team.name) // typed at the start of the filled-in field
            tap("Выйти из группы")
            // Confirms leaving; the server must then drop Alice's own role.
            tap("Выйти")
            assertEquals(null, team.roles[alice.id])
        } finally {
            server.stop()
        }
    }
}
