package app.call;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.call2.SignalMessage;
import app.model.Envelope;

import java.util.UUID;

public interface CallTransport {
    /**
     * The call envelopes that arrive over this transport.
     */
    MutableSharedFlow<Envelope> observeSignals();

    StateFlow<Boolean> observeConnected();

    /**
     * Returns whether the envelope was sent. False means it was dropped.
     */
    boolean sendMessage(Envelope envelope);

    /**
     * Sends a call signal as an envelope of its type, addressed to its peer, with its payload.
     */
    default boolean send(SignalMessage message) {
        return sendMessage(new Envelope(message.getType(), UUID.randomUUID().toString(), String.valueOf(message.getToUserId()), null, null, null, message.toPayload(), null, null, null, null, null, 0));
    }
}
