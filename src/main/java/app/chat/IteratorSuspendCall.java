package app.chat;

import continuations.ContinuationImpl;
import java.io.IOException;
import java.util.Iterator;

/**
 * Frame passed to ChatViewModel.forwardMessages on resumption. The iterator, owner and nullable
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
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner2.forwardMessages(null, null, null, this);
    }
}
