package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame passed to ChatViewModel.copyTo on resumption. The offset, source and nullable Long
 * time fields are left for that method to fill.
 */
public final class LongSuspendCall extends ContinuationImpl {
    public Long cursorTime;
    public Long fromTime;
    public final ChatViewModel owner;
    public long offset;
    public Object result;
    public int stateFlags;
    public ChatViewModel source;
    public Long toTime;

    public LongSuspendCall(ChatViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.copyTo(null, null, null, null, this);
    }
}
