/*
 * Keeps syncChat's state between suspension points: the timestamp, cursor and chat record, so
 * syncChat can go on with them after each suspension.
 */
package app.archive2;

import app.model.ChatEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link ChatRepository#syncChat}.
 */
public final class SyncChatContinuation extends ContinuationImpl {
    public ChatRepository savedRepository;
    public long timestamp;
    public String cursor;
    public ChatEntity chatRecord;
    public Object result;
    public final ChatRepository repository;
    public Object result2;
    public int labelBits;

    public SyncChatContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept in result2; result stays a separate saved slot.
        this.result2 = result;
        // The sign bit tells syncChat this call is a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        // The arguments are placeholders for the saved fields.
        return repository.syncChat(null, 0L, null, this);
    }
}
