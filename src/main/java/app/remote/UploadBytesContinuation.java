/*
 * Tracks FileRelayClient.uploadBytes across suspension. invokeSuspend records the value the
 * coroutine resumed with and calls uploadBytes again with this object, which lets the method
 * continue from the step recorded in label.
 */
package app.remote;

public final class UploadBytesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FileRelayClient L$0;
    public Object result;
    public int label;
    public final FileRelayClient this$0;

    public UploadBytesContinuation(FileRelayClient repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object uploadBytes;
        this.result = obj;
        // flags the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        uploadBytes = this.this$0.uploadBytes(null, null, null, this);
        return uploadBytes;
    }
}
