/*
 * Holds the suspended state of RemoteApi.deleteChannel so that call can resume on the same
 * RemoteApi.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TAG$RemoteApi$deleteChannel$1 extends ContinuationImpl {
    public RemoteApi L$0;
    public int label;
    public Object result;
    public final RemoteApi this$0;

    public TAG$RemoteApi$deleteChannel$1(RemoteApi remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, keeping its low bits, then re-enters deleteChannel with id 0 and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteChannel(0L, this);
    }
}
