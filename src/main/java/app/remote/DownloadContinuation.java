/*
 * Holds the state of FileRelayClient.download across suspensions. Here L$0 is typed Object, so any
 * saved reference fits. invokeSuspend records the resumed value and re-enters download with this
 * object, which carries the step in label.
 */
package app.remote;

public final class DownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final FileRelayClient this$0;

    public DownloadContinuation(FileRelayClient repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object download;
        this.result = obj;
        // flags the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        download = this.this$0.download(null, null, null, this);
        return download;
    }
}
