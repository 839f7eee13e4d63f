/*
 * Holds resume state for RemoteApi.createChannel. On resumption it stores the delivered result,
 * marks the label and calls createChannel again, passing itself as the continuation.
 */
package app.remote;

// Suspension state for RemoteApi.createChannel.
public final class RelayMethodContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteApi spilledApi;
    public Object result;
    public int label;
    public final RemoteApi api;

    public RelayMethodContinuation(RemoteApi remoteApi, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.api = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks re-entry while leaving the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.api.createChannel(null, null, false, this);
    }
}
