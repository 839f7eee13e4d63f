package app.content;

import app.call2.CallController;
import app.model.Envelope;

/**
 * Call protocol helpers.
 */
public final class ContactsContent {
    private ContactsContent() {
    }

    /**
     * True for the call signal types and for "error" (the server's calls_disabled and
     * callee_offline answers); only these travel over the call transports.
     */
    public static boolean isCallEnvelope(Envelope envelope) {
        return CallController.signalTypes.contains(envelope.type) || "error".equals(envelope.type);
    }
}
