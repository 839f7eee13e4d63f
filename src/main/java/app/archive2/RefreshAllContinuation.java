/*
 * Keeps refreshAll's two texts, its target repository and its online and offline counts alive
 * across suspensions. When resumed, it re-enters ChatRepository.refreshAll with itself.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshAllContinuation extends ContinuationImpl {
    public String firstText;
    public String secondText;
    public ChatRepository target;
    /**
     * Neither count is read or changed here; only the label and the result are written on
     * resumption.
     */
    public long offlineCount;
    public long onlineCount;
    public Object result;
    public ChatRepository repo;
    public final ChatRepository repository;
    public int label;

    public RefreshAllContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshAll(null, null, this);
    }
}
