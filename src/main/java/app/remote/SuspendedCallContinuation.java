/*
 * Continuation that keeps the suspended state of RemoteApi.preloadDoc and re-enters that method
 * each time it is resumed with a result.
 */
package app.remote;

// Continuation that resumes RemoteApi.preloadDoc.
public final class SuspendedCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteApi spilledApi;
    public Object result;
    public int label;
    public final RemoteApi api;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resuming, which lets preloadDoc
        // tell a resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.api.preloadDoc(0L, this);
    }

    public SuspendedCallContinuation(RemoteApi remoteApi, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.api = remoteApi;
    }
}
