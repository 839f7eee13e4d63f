/*
 * Holds the suspended state of replaceGroupMembers: the list, the DAO, the pending result and the
 * label survive between resumptions, and invokeSuspend re-enters that function with this object.
 */
package app.archive;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public List items;
    public GroupDao owner;
    public Object result;
    public Object state;
    public int label;

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry as a resumption of this object.
        this.label |= Integer.MIN_VALUE;
        return RoomTransactionsKt.replaceGroupMembers(null, null, null, this);
    }
}
