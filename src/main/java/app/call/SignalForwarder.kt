/*
 * Passes one signal envelope into the gateway client's connection-state flow.
 */
package app.call

import app.model.Envelope

class SignalForwarder(
    private val signaling: CallGatewayClient,
    private val signal: Envelope,
) {
    suspend fun forward() {
        signaling.connectionStateFlow.emit(signal)
    }
}
