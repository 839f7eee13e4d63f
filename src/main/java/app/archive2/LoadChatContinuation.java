/*
 * Keeps loadChat's state between suspension points: the chat id, timestamp, title and loaded chat
 * record, so loadChat can go on with them after resuming.
 */
package app.archive2;

import app.model.ChatEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link ChatRepository#loadChat}.
 */
public final class LoadChatContinuation extends ContinuationImpl {
    public ChatRepository savedRepository;
    public String chatId;
    public long timestamp;
    public String title;
    public final ChatRepository repository;
    public ChatEntity chatRecord;
    public Object result;
    public int labelBits;

    public LoadChatContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells loadChat this call is a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        // The null argument is a placeholder; the saved fields carry the real values.
        return repository.loadChat(null, this);
    }
}
