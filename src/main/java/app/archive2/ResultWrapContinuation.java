/*
 * Saved state for StatusRepository.fetchStatusRaw; on resume it stores the result, sets the sign
 * bit on resumeState and calls fetchStatusRaw again on the captured repository, boxing any
 * non-suspended result with ResultBox.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultWrapContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final StatusRepository statusRepository;

    public ResultWrapContinuation(StatusRepository statusRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.statusRepository = statusRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Only this continuation carries data in; the long argument is zero.
        Object fetchStatusRaw = this.statusRepository.fetchStatusRaw(0L, this);
        // The suspension marker passes through unchanged; any other value is wrapped in a Result
        // before returning.
        return fetchStatusRaw == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchStatusRaw : ResultBox.box(fetchStatusRaw);
    }
}
