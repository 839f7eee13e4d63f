/*
 * Keeps clearHistory's state across suspensions: the chat id, the repository and an iterator, so
 * that walking its elements can go on after each suspension point.
 */
package app.archive2;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link ChatRepository#clearHistory}.
 */
public final class ClearHistoryContinuation extends ContinuationImpl {
    public long chatId;
    public ChatRepository repository;
    /**
     * The iteration position is kept here, so resuming continues at the next element.
     */
    public Iterator iterator;
    public Object result;
    public int labelBits;
    public final ChatRepository repository2;

    public ClearHistoryContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        repository2 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells clearHistory this call is a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        // The static method takes the repository explicitly; 0L is a placeholder for the saved
        // chatId.
        return ChatRepository.clearHistory(repository2, 0L, this);
    }
}
