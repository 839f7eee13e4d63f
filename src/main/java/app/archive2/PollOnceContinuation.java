/*
 * Saves pollOnce's label, a text value and the resumed result between suspensions. On resumption
 * it calls ChatRepository.pollOnce again with itself as the continuation.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollOnceContinuation extends ContinuationImpl {
    public String text;
    public int label;
    public final ChatRepository repository;
    public Object result;
    public ChatRepository repo;

    public PollOnceContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.pollOnce(0, this, null);
    }
}
