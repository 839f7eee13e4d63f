/*
 * Continuation frame for ParticipantFilter.emit: when resumed it keeps the incoming value in
 * result, ORs Integer.MIN_VALUE into stateFlags, and re-enters emit passing null plus this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DirectSuspendCall extends ContinuationImpl {
    public final ParticipantFilter owner;
    public Object result;
    public int stateFlags;

    public DirectSuspendCall(ParticipantFilter owner, Continuation continuation) {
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
