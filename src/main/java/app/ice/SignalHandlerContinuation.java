package app.ice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.call.SwitchContinuation;

public final class SignalHandlerContinuation extends ContinuationImpl {
    public final SwitchContinuation handler;
    public Object result;
    public int state;

    public SignalHandlerContinuation(SwitchContinuation switchContinuation, Continuation continuation) {
        super(continuation);
        this.handler = switchContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the state before calling handler.emit; the lower bits of state
        // are kept.
        this.state |= Integer.MIN_VALUE;
        return this.handler.emit(null, this);
    }
}
