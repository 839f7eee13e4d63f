/*
 * Holds the suspended state of replaceChannelSubscriptions between resumptions.
 */
package app.archive;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public ChannelDao repository;
    public Object result;
    public List items;
    public Object suspendResult;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Setting the sign bit of label is the Kotlin coroutine convention that marks a
        // resumption, and the function is re-entered with this continuation carrying the stored
        // result.
        this.label |= Integer.MIN_VALUE;
        return RoomTransactionsKt.replaceChannelSubscriptions(null, null, null, this);
    }

    public SuspendingCallContinuation(Continuation continuation) {
        super(continuation);
    }
}
