package app.call;

import app.model.Envelope;

public interface CallTransport {
    y6.N_2 getConnectionState();

    y6.J_2 observeConnected();

    /**
     * Returns whether the envelope was sent. False means it was dropped.
     */
    boolean sendMessage(Envelope envelope);
}
