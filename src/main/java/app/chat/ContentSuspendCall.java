/*
 * Continuation frame tied to a RoleFilter; invokeSuspend records the resume value in input, sets
 * the top bit of stateFlags, and hands itself back to owner.emit with a null first argument.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContentSuspendCall extends ContinuationImpl {
    public Object input;
    public final RoleFilter owner;
    public int stateFlags;

    public ContentSuspendCall(RoleFilter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
