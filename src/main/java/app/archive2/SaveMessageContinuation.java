/*
 * Keeps saveMessage's state between suspension points: chat id, sender id, text and message
 * previews, so saveMessage can finish its work after resuming.
 */
package app.archive2;

import app.model.MessagePreviews;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link ChatRepository#saveMessage}.
 */
public final class SaveMessageContinuation extends ContinuationImpl {
    public String chatId;
    public String senderId;
    public String text;
    public MessagePreviews message;
    public final ChatRepository repository;
    public Object result;
    public int labelBits;

    public SaveMessageContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so saveMessage reuses this object.
        this.labelBits |= Integer.MIN_VALUE;
        // The nulls are placeholders; the saved fields carry the values.
        return repository.saveMessage(null, null, this);
    }
}
