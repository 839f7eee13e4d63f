/*
 * Saved suspension state for RemoteApi.login. On resumption it stores the incoming value in result
 * and calls login again with itself as the continuation. The state held in label and result is
 * what lets login carry on from where it stopped.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public final RemoteApi api;
    public int label;
    public RemoteApi this$0;
    public RemoteApi this$1;
    public Object result;

    public LoginContinuation(RemoteApi remoteApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.api = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.api.login(null, null, null, this);
    }
}
