/*
 * Continuation for IceAgent.Companion.handleSignal. It keeps the agent and a SignalPayload across
 * suspension. On resume it stores the value, sets the sign bit of state, and calls handleSignal
 * with owner2, null and itself.
 */
package app.ice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignalContinuation extends ContinuationImpl {
    public IceAgent owner;
    public final IceAgent owner2;
    public SignalPayload signal;
    public Object result;
    public int state;

    public SignalContinuation(IceAgent iceAgent, Continuation continuation) {
        super(continuation);
        this.owner2 = iceAgent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return IceAgent.Companion.handleSignal(this.owner2, null, this);
    }
}
