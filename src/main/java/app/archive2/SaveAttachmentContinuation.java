/*
 * Keeps saveAttachment's state between suspension points: the timestamp, chat id, file name,
 * attachment descriptor and size, so saveAttachment can go on with them after resuming.
 */
package app.archive2;

import app.remote.FileDescriptor2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link ChatRepository#saveAttachment}.
 */
public final class SaveAttachmentContinuation extends ContinuationImpl {
    public ChatRepository savedRepository;
    public long timestamp;
    public String chatId;
    public String fileName;
    public FileDescriptor2 attachment;
    public Long size;
    public final ChatRepository repository;
    public Object result;
    public int labelBits;

    public SaveAttachmentContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells saveAttachment this call is a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders for the saved fields.
        return repository.saveAttachment(null, 0L, null, null, null, this);
    }
}
