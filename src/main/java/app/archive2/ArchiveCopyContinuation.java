/*
 * Saved state for suspending calls of ChatRepository.archiveCopy; on resume it records the result
 * and re-enters that static method with itself as the continuation.
 */
package app.archive2;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ArchiveCopyContinuation extends ContinuationImpl {
    public ChatRepository repository;
    public Ref.ObjectRef L$0;
    public Ref.ObjectRef L$1;
    public long timestamp;
    public Object result;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only this object reaches archiveCopy below; the other arguments are nulls and zero.
        this.resumeState |= Integer.MIN_VALUE;
        return ChatRepository.archiveCopy(null, null, 0L, null, this);
    }

    public ArchiveCopyContinuation(Continuation continuation) {
        super(continuation);
    }
}
