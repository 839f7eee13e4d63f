/*
 * Keeps the suspended state of RemoteApi.archiveBootstrap. When the coroutine resumes,
 * invokeSuspend records the incoming value in result and calls archiveBootstrap again with this
 * same object, so the call picks up from the step stored in label.
 */
package app.remote;

public final class ArchiveBootstrapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteApi L$0;
    public Object result;
    public int label;
    public final RemoteApi this$0;

    public ArchiveBootstrapContinuation(RemoteApi service, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object archiveBootstrap;
        this.result = obj;
        // flags the label so the suspend function resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        archiveBootstrap = this.this$0.archiveBootstrap(0L, null, this);
        return archiveBootstrap;
    }
}
