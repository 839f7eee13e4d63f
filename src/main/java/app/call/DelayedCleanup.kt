/*
 * Waits the given delay, clears the client's source process, then reconnects only if the client is
 * still active.
 */
package app.call

import kotlinx.coroutines.delay

internal class DelayedCleanup(
    private val delayMillis: Long,
    private val client: CallGatewayClient,
) {
    suspend fun cleanup() {
        delay(delayMillis)
        client.sourceProcess = null
        if (client.active) {
            client.connect()
        }
    }
}
