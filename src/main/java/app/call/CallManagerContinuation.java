/*
 * Carries result and label for handleSignal, plus manager, message and delay fields for values
 * held while it is suspended.
 */
package app.call;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model.Envelope;

// Suspension state of CallManager.handleSignal
public final class CallManagerContinuation extends ContinuationImpl {
    public CallManager capturedManager;
    public long delay;
    public final CallManager manager;
    public Envelope message;
    public Object result;
    public int label;

    public CallManagerContinuation(CallManager callManager, Continuation continuation) {
        super(continuation);
        this.manager = callManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set, then handleSignal is re-entered with a null envelope and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.manager.handleSignal(null, this);
    }
}
