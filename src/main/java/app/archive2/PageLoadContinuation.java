/*
 * Continuation for ChatRepository.loadPage, whose fields keep a string, an iterator over page
 * items, the current PageItem and an offset between suspensions. Resuming stores the value, sets
 * the top bit of resumeFlags and calls loadPage again with itself as the second argument.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import model.PageItem;

public final class PageLoadContinuation extends ContinuationImpl {
    public ChatRepository repo;
    public String chatInfo;
    public java.util.Iterator pageIterator;
    public PageItem pageInfo;
    public long offset;
    public Object value;
    public int resumeFlags;
    public final ChatRepository this$0;

    public PageLoadContinuation(ChatRepository chatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.loadPage(0L, this, null);
    }
}
