package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the locals of ChatRepository.syncChats between suspensions, and label records its resume
 * point.
 */
public final class SyncChatsContinuation extends ContinuationImpl {
    public Object result;
    public ChatRepository repo;
    public final ChatRepository repository;
    public int label;

    public SyncChatsContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        // syncChats gets this object as its continuation and continues from these fields.
        return this.repository.syncChats(null, this);
    }
}
