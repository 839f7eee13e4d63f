/*
 * Holds the suspended state of RemoteApi.downloadFromServer. On resumption, invokeSuspend stores
 * the result, sets the sign bit of label and re-enters downloadFromServer with this continuation
 * as its only argument.
 */
package app.remote;

public final class DownloadAppContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteApi L$0;
    public Object result;
    public int label;
    public final RemoteApi function;

    public DownloadAppContinuation(RemoteApi remoteApi, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.function = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.downloadFromServer(this);
    }
}
