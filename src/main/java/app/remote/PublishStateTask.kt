package app.remote

import app.state.SocketUpdate
import kotlinx.coroutines.CoroutineScope

class PublishStateTask(
    private val client: WebSocketClient,
    private val value: SocketUpdate,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The update is fixed at construction, so each run emits that same value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        client.updates.emit(value)
    }
}
