/*
 * Continuation for SwitchContinuation.emit. On resume it keeps the value in result, sets the sign
 * bit of label, and calls emit again with null and itself.
 */
package app.chat;

import app.call.SwitchContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public final SwitchContinuation owner;

    public SuspendCallContinuation2(SwitchContinuation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the top bit is forced on; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
