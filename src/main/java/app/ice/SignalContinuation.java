package app.ice;

import a6.d_2;

import c6.c_2;

public final class SignalContinuation extends c_2 {
    public IceAgent owner;
    public final IceAgent owner2;
    public SignalPayload signal;
    public Object result;
    public int state;

    public SignalContinuation(IceAgent iceAgent, d_2 continuation) {
        super(continuation);
        this.owner2 = iceAgent;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the state before re-entering handleSignal; the lower bits of
        // state are kept.
        this.state |= Integer.MIN_VALUE;
        return IceAgent.handleSignal(this.owner2, null, this);
    }
}
