/*
 * Continuation for RecordGroupFilter.emit that, on resume, saves the value, sets the sign bit of
 * label and re-enters emit with null as the value and itself as the continuation.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOnSuspendContinuation extends ContinuationImpl {
    public final RecordGroupFilter owner;
    public Object result;
    public int label;

    public ResumeOnSuspendContinuation(RecordGroupFilter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // OR forces only the top bit on and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
