package app.ice

import app.call.SwitchContinuation
import app.model.Envelope
import app.remote.WebSocketClient
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Signalling of the direct peer link over the messaging WebSocket: "signal-offer",
 * "signal-answer" and "signal-candidate" envelopes whose payload lists the candidates as
 * "ip:port,ip:port".
 */
class SignalSender(private val socket: WebSocketClient) {

    /**
     * Incoming peer-link signals: FlowProducer kind 1 keeps the signal types (SwitchContinuation
     * case 3), case 5 turns each envelope into a SignalPayload, case 4 drops those without a sender.
     */
    @Suppress("UNCHECKED_CAST")
    val signals: Flow<SignalPayload> = flow<Any?> {
        FlowProducer(socket.updates, 1).collect(SwitchContinuation(SwitchContinuation(this, 4), 5))
    } as Flow<SignalPayload>

    fun sendSignal(peerId: Long, type: String, candidates: List<String>): Boolean {
        val payload = mapOf("candidates" to candidates.joinToString(","))
        return socket.send2(
            Envelope(type, UUID.randomUUID().toString(), peerId.toString(), null, null, null, payload, null, null, null, null, null, 0)
        )
    }

    companion object {
        @JvmField
        val SIGNAL_TYPES = setOf("signal-offer", "signal-answer", "signal-candidate")
    }
}
