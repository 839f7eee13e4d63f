/*
 * Continuation for ChatRepository.refreshAll, with a repository and an iterator slot, that keeps
 * the delivered value in pageValue. Resuming stores that value, sets the top bit of resumeFlags
 * and calls refreshAll again with itself.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class RepoResumeContinuation extends ContinuationImpl {
    public ChatRepository repo;
    public Iterator pageIterator;
    public Object pageValue;
    public int resumeFlags;
    public final ChatRepository this$0;

    public RepoResumeContinuation(ChatRepository chatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pageValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.refreshAll(this);
    }
}
