package app.remote

import app.model.Envelope
import kotlinx.coroutines.delay
import java.util.UUID

class RelayHeartbeat(private val socket: WebSocketClient) {
    suspend fun run() {
        while (true) {
            // Waits first, so the first heartbeat goes out after 20 s; stops only on cancellation.
            delay(20_000)
            socket.send(Envelope("heartbeat", UUID.randomUUID().toString()))
        }
    }
}
