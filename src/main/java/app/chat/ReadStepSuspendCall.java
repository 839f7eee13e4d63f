/*
 * Continuation frame for LookupMapper.emit: on resumption it keeps the value in result, sets the
 * top bit of stateFlags, and calls emit again with null and this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReadStepSuspendCall extends ContinuationImpl {
    public final LookupMapper owner;
    public Object result;
    public int stateFlags;

    public ReadStepSuspendCall(LookupMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
