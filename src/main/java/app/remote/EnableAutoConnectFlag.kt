/*
 * Emits true into the client's stateBuffer, the opposite of DisableAutoConnectFlag.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope

class EnableAutoConnectFlag(
    private val client: WebSocketClient,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.stateBuffer.emit(true)
    }
}
