/*
 * Keeps the progress of FileRelayClient.prepareUpload between suspensions. result takes the value
 * delivered on resume and label the step reached. invokeSuspend then calls prepareUpload once more
 * with this object so it carries on from that step.
 */
package app.remote;

public final class PrepareUploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FileRelayClient L$0;
    public Object result;
    public int label;
    public final FileRelayClient this$0;

    public PrepareUploadContinuation(FileRelayClient repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object prepareUpload;
        this.result = obj;
        // flags the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        prepareUpload = this.this$0.prepareUpload(null, this);
        return prepareUpload;
    }
}
