/*
 * Keeps syncProfile's state while it is suspended, and on resumption re-enters syncProfile with
 * this object so it continues after its last suspension point.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link SessionRepository#syncProfile}.
 */
public final class ChannelSyncContinuation extends ContinuationImpl {
    public final SessionRepository source;
    public Object result;
    public Object result2;
    public int labelBits;

    public ChannelSyncContinuation(SessionRepository source, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value goes into result2, leaving the other result slot as saved state.
        this.result2 = result;
        // The sign bit marks this as a resumption for syncProfile.
        this.labelBits |= Integer.MIN_VALUE;
        return source.syncProfile(this);
    }
}
