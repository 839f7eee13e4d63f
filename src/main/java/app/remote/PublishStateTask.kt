/*
 * Emits the given Envelope into the client's updates flow when run as a coroutine block.
 */
package app.remote

import app.model.Envelope
import kotlinx.coroutines.CoroutineScope

class PublishStateTask(
    private val client: WebSocketClient,
    private val value: Envelope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.updates.emit(value)
    }
}
