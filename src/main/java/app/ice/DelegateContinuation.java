package app.ice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import A.CollectorAdapter;

public final class DelegateContinuation extends ContinuationImpl {
    public final CollectorAdapter delegate;
    public Object result;
    public int state;

    public DelegateContinuation(CollectorAdapter collectorAdapter, Continuation continuation) {
        super(continuation);
        this.delegate = collectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the state before calling delegate.emit; the lower bits of state
        // are kept.
        this.state |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
