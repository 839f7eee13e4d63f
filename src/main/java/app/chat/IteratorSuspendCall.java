package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

/**
 * Frame passed to ChatViewModel.copyTo on resumption. The iterator, owner and nullable
 * Long time fields are left for that method to fill.
 */
public final class IteratorSuspendCall extends ContinuationImpl {
    public Long cursorTime;
    public Long fromTime;
    public Iterator iterator;
    public ChatViewModel owner;
    public final ChatViewModel owner2;
    public Object result;
    public int stateFlags;
    public Long toTime;

    public IteratorSuspendCall(ChatViewModel owner2, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner2.copyTo(null, null, null, this);
    }
}
