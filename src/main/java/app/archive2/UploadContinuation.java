/*
 * Continuation for ChatRepository.upload, keeping a file, a result and a ChatEntity while
 * suspended. Resuming stores the value, sets the top bit of resumeFlags and calls upload again
 * with itself as the third argument.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public Object file;
    public Object result;
    public ChatEntity uploadPart;
    public Object value;
    public int resumeFlags;
    public final ChatRepository this$0;

    public UploadContinuation(ChatRepository chatRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.upload(null, null, this);
    }
}
