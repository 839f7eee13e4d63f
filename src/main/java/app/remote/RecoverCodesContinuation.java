/*
 * Resumes a suspended RemoteApi.refreshAccessToken call. invokeSuspend stores the resume value in
 * result, sets the sign bit of label, which Kotlin suspend functions check to tell a resumption
 * from a fresh call, and re-enters with this continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecoverCodesContinuation extends ContinuationImpl {
    public RemoteApi savedApi;
    public Object result;
    public int label;
    public final RemoteApi api;

    public RecoverCodesContinuation(RemoteApi remoteApi, ContinuationImpl completion) {
        super(completion);
        this.api = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.refreshAccessToken(null, this);
    }
}
