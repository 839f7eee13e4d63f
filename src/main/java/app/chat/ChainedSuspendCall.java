/*
 * Continuation frame for ChatViewModel2.sendMediaAndClear: resuming it stores the result in input,
 * ORs Integer.MIN_VALUE into stateFlags without touching the lower bits, and calls that method
 * again with four nulls and this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedSuspendCall extends ContinuationImpl {
    public ChatViewModel2 holder;
    public Object input;
    public int stateFlags;
    public final ChatViewModel2 repository;

    public ChainedSuspendCall(ChatViewModel2 repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.sendMediaAndClear(null, null, null, null, this);
    }
}
