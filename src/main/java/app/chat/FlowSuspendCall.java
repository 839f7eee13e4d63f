/*
 * Continuation frame for a SwitchContinuation: invokeSuspend stores the resumed value in result,
 * sets the sign bit of stateFlags, and calls owner.emit again with null and this frame.
 */
package app.chat;

import app.call.SwitchContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowSuspendCall extends ContinuationImpl {
    public final SwitchContinuation owner;
    public Object result;
    public int stateFlags;

    public FlowSuspendCall(SwitchContinuation owner, Continuation continuation) {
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
