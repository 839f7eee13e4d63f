package app.call;

import app.model.Envelope;

// Suspension state of CallManager.handleSignal
public final class CallManagerContinuation extends c6.c_2 {
    public CallManager capturedManager;
    public long delay;
    public final CallManager manager;
    public Envelope message;
    public Object result;
    public int label;

    public CallManagerContinuation(CallManager callManager, a6.d_2 continuation) {
        super(continuation);
        this.manager = callManager;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters handleSignal with a null message and this
        // object, which holds the saved fields.
        this.label |= Integer.MIN_VALUE;
        return CallManager.handleSignal(this.manager, null, this);
    }
}
