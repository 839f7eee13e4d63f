package app.ice;

import a6.d_2;

import app.call.SwitchContinuation;

import c6.c_2;

public final class SignalHandlerContinuation extends c_2 {
    public final SwitchContinuation handler;
    public Object result;
    public int state;

    public SignalHandlerContinuation(SwitchContinuation switchContinuation, d_2 continuation) {
        super(continuation);
        this.handler = switchContinuation;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the state before calling handler.a; the lower bits of state
        // are kept.
        this.state |= Integer.MIN_VALUE;
        return this.handler.a(null, this);
    }
}
