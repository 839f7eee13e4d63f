/*
 * Saved state for ChatRepository.archiveRetry across suspensions, holding the message id,
 * plaintext, timestamp and the repository captured at construction, which is the one re-entered on
 * resume.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArchiveRetryContinuation extends ContinuationImpl {
    public ChatRepository archive;
    public String messageId;
    public String plaintext;
    public final ChatRepository repository;
    public Object result;
    public int resumeState;
    public long timestamp;

    public ArchiveRetryContinuation(ChatRepository chatRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Only this object carries data into archiveRetry; the other arguments are zero and null.
        return this.repository.archiveRetry(0L, this, null, null);
    }
}
