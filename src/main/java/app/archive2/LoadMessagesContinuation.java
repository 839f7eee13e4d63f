/*
 * Keeps loadMessages' state across suspensions: the paging offset and limit, the current page
 * response, an iterator over its items and the item being handled, so loadMessages can go on after
 * each suspension.
 */
package app.archive2;

import app.remote.ArchiveHistoryItemResponse;
import app.remote.ArchiveHistoryPageResponse;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link ChatRepository#loadMessages}.
 */
public final class LoadMessagesContinuation extends ContinuationImpl {
    public long limit;
    public long offset;
    public ChatRepository repository;
    public SyncRepository source;
    public ArchiveHistoryPageResponse current;
    public Object result;
    /**
     * Position within the current page, kept so handling resumes at the next item.
     */
    public Iterator iterator;
    public Object result2;
    public ArchiveHistoryItemResponse page;
    public final ChatRepository repository2;
    public int labelBits;

    public LoadMessagesContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository2 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        // The resumed value goes into result2; result is a separate saved slot.
        this.result2 = result2;
        this.labelBits |= Integer.MIN_VALUE;
        // 0L is a placeholder; loadMessages reads its state from this object.
        return repository2.loadMessages(0L, this);
    }
}
