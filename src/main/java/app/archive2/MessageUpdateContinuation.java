package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link SyncRepository#hasLocalArchive}.
 */
public final class MessageUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final SyncRepository service;

    public MessageUpdateContinuation(SyncRepository service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells hasLocalArchive this is a resumption.
        labelBits |= Integer.MIN_VALUE;
        return service.hasLocalArchive(0L, null, this);
    }
}
