/*
 * Waits the given delay and then, if the client is still active, cancels any pending reconnect job
 * and launches a new one that tries a token refresh and reopens the socket.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedReconnect(
    private val delayMillis: Long,
    private val client: WebSocketClient,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        if (client.active) {
            client.reconnectJob?.cancel(null)
            client.reconnectJob = client.scope.launch(block = SocketOpenTokenRefresh(client))
        }
    }
}
