/*
 * Emits false into the client's stateBuffer when run as a coroutine block.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope

class DisableAutoConnectFlag(
    private val client: WebSocketClient,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.stateBuffer.emit(false)
    }
}
