package app.ice;

import app.secure.DelegatingHolder;

import c6.c_2;

public final class ContinuationWrapper extends c_2 {
    public Object result;
    public final DelegatingHolder target;
    public int state;

    public ContinuationWrapper(DelegatingHolder delegatingHolder, c_2 continuation) {
        super(continuation);
        this.target = delegatingHolder;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the state before re-entering requestPeerAddress; the lower
        // bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        return this.target.requestPeerAddress(0, 0L, this, null);
    }
}
