/*
 * Saved suspension state for RemoteApi.getGroups. On resumption it records the incoming value and
 * calls getGroups again with itself as the continuation, so the suspend function can pick up from
 * label and result.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallContinuation extends ContinuationImpl {
    public final RemoteApi api;
    public int label;
    public RemoteApi this$0;
    public Object result;

    public ApiCallContinuation(RemoteApi remoteApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.api = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.api.getGroups(this);
    }
}
