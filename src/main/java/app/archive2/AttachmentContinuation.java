/*
 * Continuation for ChatRepository.fetchAttachment. When resumed, it stores the delivered value,
 * sets the top bit of resumeFlags and calls fetchAttachment again with itself, so the paused fetch
 * picks up where it stopped.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.remote.ContactResponse;

public final class AttachmentContinuation extends ContinuationImpl {
    public Object result;
    public ContactResponse attachment;
    public long messageId;
    public Object value;
    public int resumeFlags;
    public final ChatRepository this$0;

    public AttachmentContinuation(ChatRepository chatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The top bit tells the called method that this is a resumption, not a fresh call.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.fetchAttachment(0L, this);
    }
}
