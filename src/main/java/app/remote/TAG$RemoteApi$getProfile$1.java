/*
 * Holds the suspended state of RemoteApi.getProfile so that call can resume on the same RemoteApi.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TAG$RemoteApi$getProfile$1 extends ContinuationImpl {
    public RemoteApi L$0;
    public int label;
    public Object result;
    public final RemoteApi this$0;

    public TAG$RemoteApi$getProfile$1(RemoteApi remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, keeping its low bits, then re-enters getProfile with this object
        // as its only argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getProfile(this);
    }
}
