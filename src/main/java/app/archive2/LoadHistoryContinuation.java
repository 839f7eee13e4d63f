/*
 * Keeps the loop state of ChatRepository.loadHistory across suspensions. This covers the list, an
 * outer and an inner iterator, an index and two Object-typed slots, plus the label and the resumed
 * result.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class LoadHistoryContinuation extends ContinuationImpl {
    public int index;
    public Object statusAction;
    public Object read;
    public Object result;
    public Iterator iterator;
    public Iterator inner;
    public List items;
    public final ChatRepository repository;
    public int label;

    public LoadHistoryContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        // The return value is passed back unchanged, so a further suspension propagates to the
        // caller.
        return this.repository.loadHistory(null, this);
    }
}
