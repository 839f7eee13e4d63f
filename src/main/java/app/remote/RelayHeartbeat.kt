/*
 * Loops forever, sending a heartbeat envelope with a fresh random UUID through the socket.
 */
package app.remote

import app.model.Envelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.UUID

class RelayHeartbeat(private val socket: WebSocketClient) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // Waits before sending, so the first heartbeat leaves after 20 seconds.
            delay(20_000)
            socket.send2(Envelope("heartbeat", UUID.randomUUID().toString(), null, null, null, null, null, null, null, null, null, null, 0))
        }
    }
}
