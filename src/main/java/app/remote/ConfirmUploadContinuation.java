/*
 * Suspension state for FileRelayClient.confirmUpload, which takes four arguments besides the
 * continuation. invokeSuspend stores the resumed value in result and calls confirmUpload again
 * with this object, so it continues from the step held in label.
 */
package app.remote;

public final class ConfirmUploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FileRelayClient L$0;
    public Object result;
    public int label;
    public final FileRelayClient this$0;

    public ConfirmUploadContinuation(FileRelayClient repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object confirmUpload;
        this.result = obj;
        // flags the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        confirmUpload = this.this$0.confirmUpload(null, null, null, null, this);
        return confirmUpload;
    }
}
