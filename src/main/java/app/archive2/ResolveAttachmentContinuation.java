/*
 * Keeps resolveAttachment's state between suspension points: the message and chat ids, file key,
 * IV, MIME type, loaded bytes and encryption flag, so the method can go on with them after
 * resuming.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link ChatRepository#resolveAttachment}.
 */
public final class ResolveAttachmentContinuation extends ContinuationImpl {
    public ChatRepository savedRepository;
    public long messageId;
    public String chatId;
    public String fileKey;
    public String iv;
    public String mimeType;
    public byte[] fileBytes;
    public final ChatRepository repository;
    public boolean isEncrypted;
    public Object result;
    public int labelBits;

    public ResolveAttachmentContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of resolveAttachment.
        this.labelBits |= Integer.MIN_VALUE;
        // All arguments before this are placeholders; the saved fields hold the real values.
        return repository.resolveAttachment(null, 0L, false, null, null, null, null, this);
    }
}
