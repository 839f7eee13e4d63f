/*
 * Two call scenarios run between two app containers in one process, both on the same test server.
 * signIn seeds a user, authenticates it and waits for the WebSocket and then the call gateway, so
 * a call only starts once both are up. awaitState waits on the controller's state flow. history
 * polls the shared call_history table until a call id has two rows. The first test goes from
 * ringing to active to idle. The second declines through the ringing notification's action and
 * expects both rows cancelled.
 */
package app.call

import app.archive2.Authenticated
import app.call2.CallState
import app.container.AppContainer
import com.peltatix.app.KasperApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import android.app.Notification
import android.content.Intent
import com.peltatix.app.calls.CallForegroundService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.TestServer
import stubs.server.User
import stubs.server.hashPassword
import stubs.server.randomBytes

@RunWith(RobolectricTestRunner::class)
class CallTest {
    /**
     * Every call adds a new user with its own salt and the password "secret". The cast throws if
     * sign-in does not return Authenticated.
     */
    private suspend fun signIn(server: TestServer, container: AppContainer, name: String): User {
        val salt = randomBytes(16)
        val user = User(server.state.newId(), name, name, salt, hashPassword("secret", salt))
        server.state.users[user.id] = user
        val result = container.sessionRepository.refreshSession(name, "secret") as Authenticated
        container.applySession(result.session.userId, result.session.accessToken)
        // first { it } suspends until the socket channel emits true; the timeout fails the test
        // after 10 s.
        withTimeout(10_000) { container.webSocketClient.stateChannel.first { it } }
        // Calls go through the server's call gateway once the call session has loaded.
        withTimeout(10_000) { while (container.gateway?.observeConnected()?.value != true) kotlinx.coroutines.delay(20) }
        return user
    }

    /** Both sides' records of the call (one database in this process), once both are written. */
    private suspend fun AppContainer.history(callId: String) = withTimeout(10_000) {
        // The query runs every 50 ms until two rows exist, or withTimeout throws. Rows come as
        // "direction:outcome" sorted by direction, so INCOMING precedes OUTGOING.
        var found = emptyList<String>()
        while (found.size < 2) {
            kotlinx.coroutines.delay(50)
            // generateSequence stops at the first null, which is when the cursor has no next row.
            found = database.query("SELECT direction, outcome FROM call_history WHERE callId = ? ORDER BY direction", arrayOf(callId)).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) + ":" + c.getString(1) else null }.toList()
            }
        }
        found
    }

    /**
     * The value returned is the first emitted state equal to the one asked for.
     */
    private suspend fun AppContainer.awaitState(state: CallState) =
        withTimeout(10_000) { callManager!!.callController.callStateFlow.first { it == state } }

    @Test
    fun callRingsConnectsAndEndsInHistory() = runBlocking {
        val server = TestServer.start()
        try {
            val app = RuntimeEnvironment.getApplication() as KasperApplication
            val alice = app.appContainer
            alice.authRepository.setServerUri(server.baseUrl)
            // Bob's device: a second container built the same way, on the same server.
            val bob = AppContainer(app)
            signIn(server, alice, "alice")
            val bobUser = signIn(server, bob, "bob")

            // The call id is read right after the start, so callInfo must already be set at that
            // point.
            alice.callManager!!.startOutgoingCall(bobUser.id, "bob")
            val callId = alice.callManager!!.callController.callInfo.value!!.callId
            bob.awaitState(CallState.IncomingRinging)
            bob.callManager!!.callController.acceptIncomingCall()
            // Active on both sides needs the accept, the offer/answer and the ICE exchange.
            alice.awaitState(CallState.Active)
            bob.awaitState(CallState.Active)
            // The manager sees the answer (its state collector may lag behind the controller).
            withTimeout(10_000) { while (!alice.callManager!!.answered || !bob.callManager!!.answered) kotlinx.coroutines.delay(20) }

            alice.callManager!!.callController.endCall()
            bob.awaitState(CallState.Idle)
            alice.awaitState(CallState.Idle)

            // Both rows are read through alice's container, since the two sides share the
            // database.
            assertEquals(listOf("INCOMING:ANSWERED", "OUTGOING:ANSWERED"), alice.history(callId))
        } finally {
            server.stop()
        }
    }

    @Test
    fun incomingCallNotificationDeclinesAndTheCallIsRecordedCancelled() = runBlocking {
        val server = TestServer.start()
        try {
            val app = RuntimeEnvironment.getApplication() as KasperApplication
            val alice = app.appContainer
            alice.authRepository.setServerUri(server.baseUrl)
            val bob = AppContainer(app)
            val aliceUser = signIn(server, alice, "alice")
            signIn(server, bob, "bob")

            // Here bob calls, so the ringing notification is checked on alice's side.
            bob.callManager!!.startOutgoingCall(aliceUser.id, "alice")
            val callId = bob.callManager!!.callController.callInfo.value!!.callId
            alice.awaitState(CallState.IncomingRinging)
            // The ringing call's notification (the service CallManager starts for it): the caller, a
            // full-screen intent, "Принять" and "Отклонить".
            val ringing = Intent(app, CallForegroundService::class.java).putExtra(CallForegroundService.EXTRA_NEEDS_MICROPHONE, false)
            // startCommand passes flags 0 and start id 1; lastForegroundNotification is the
            // notification the service put in the foreground.
            val service = Robolectric.buildService(CallForegroundService::class.java, ringing).create().startCommand(0, 1).get()
            val notification = shadowOf(service).lastForegroundNotification
            assertEquals(alice.callManager!!.callController.callInfo.value!!.peerDisplayName, notification.extras.getString(Notification.EXTRA_TITLE))
            assertNotNull(notification.fullScreenIntent)
            assertEquals(listOf("Принять", "Отклонить"), notification.actions.map { it.title.toString() })
            // The second action is the decline. The Intent saved in its PendingIntent is delivered
            // to a new service instance with start id 2.
            Robolectric.buildService(CallForegroundService::class.java, shadowOf(notification.actions[1].actionIntent).savedIntent).create().startCommand(0, 2)
            // The caller returning to Idle shows that the decline reached bob through the server.
            bob.awaitState(CallState.Idle)
            assertEquals(listOf("INCOMING:CANCELLED", "OUTGOING:CANCELLED"), alice.history(callId))
        } finally {
            server.stop()
        }
    }
}
