package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link SessionRepository#resendTwoFactor}.
 */
public final class ChannelUnsubscribeContinuation extends ContinuationImpl {
    public final SessionRepository source;
    public Object result;
    public int labelBits;

    public ChannelUnsubscribeContinuation(SessionRepository source, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so resendTwoFactor reuses this object rather than
        // wrapping the caller's continuation again.
        this.labelBits |= Integer.MIN_VALUE;
        return source.resendTwoFactor(null, null, this);
    }
}
