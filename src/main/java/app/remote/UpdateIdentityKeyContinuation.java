/*
 * Holds the suspended state of RemoteApi.uploadIdentityKey. On resumption, invokeSuspend stores
 * the result, sets the sign bit of label and calls uploadIdentityKey again with a null first
 * argument and this continuation.
 */
package app.remote;

public final class UpdateIdentityKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteApi L$0;
    public Object result;
    public int label;
    public final RemoteApi function;

    public UpdateIdentityKeyContinuation(RemoteApi remoteApi, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.function = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.uploadIdentityKey(null, this);
    }
}
