package app.ice;

import A.CollectorAdapter;

import a6.d_2;

import c6.c_2;

public final class DelegateContinuation extends c_2 {
    public final CollectorAdapter delegate;
    public Object result;
    public int state;

    public DelegateContinuation(CollectorAdapter collectorAdapter, d_2 continuation) {
        super(continuation);
        this.delegate = collectorAdapter;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the state before calling delegate.a; the lower bits of state
        // are kept.
        this.state |= Integer.MIN_VALUE;
        return this.delegate.a(null, this);
    }
}
