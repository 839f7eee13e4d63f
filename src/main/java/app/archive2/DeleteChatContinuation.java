/*
 * Keeps getActiveSession's state while it is suspended and re-enters getActiveSession with this
 * object when resumed.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link SessionRepository#getActiveSession}.
 */
public final class DeleteChatContinuation extends ContinuationImpl {

    public SessionRepository source;

    public final SessionRepository source2;
    public Object result;
    public int labelBits;

    public DeleteChatContinuation(SessionRepository source, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.source2 = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so getActiveSession continues from its saved label.
        this.labelBits |= Integer.MIN_VALUE;
        return source2.getActiveSession(this);
    }
}
