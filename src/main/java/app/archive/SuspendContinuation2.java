package app.archive;

import java.util.List;

public final class SuspendContinuation2 extends c6.c_2 {
    public List items;
    public GroupDao owner;
    public Object result;
    public Object state;
    public int label;

    public SuspendContinuation2(a6.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resumption, so replaceGroupMembers continues from
        // the state held here.
        this.label |= Integer.MIN_VALUE;
        return RoomTransactionsKt.replaceGroupMembers(null, null, null, this);
    }
}
