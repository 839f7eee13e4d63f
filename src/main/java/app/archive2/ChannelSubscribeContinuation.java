/*
 * Keeps verifyTwoFactor's state while it is suspended; on resumption it stores the incoming value
 * and calls back into verifyTwoFactor, which goes on from its saved label.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link SessionRepository#verifyTwoFactor}.
 */
public final class ChannelSubscribeContinuation extends ContinuationImpl {
    public SessionRepository source;
    public Object result;
    public int labelBits;
    public final SessionRepository source2;

    public ChannelSubscribeContinuation(SessionRepository sessionRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.source2 = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells verifyTwoFactor that this call is a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        // The null arguments are placeholders; the resumed call works from this object's saved
        // state.
        return source2.verifyTwoFactor(null, null, this);
    }
}
