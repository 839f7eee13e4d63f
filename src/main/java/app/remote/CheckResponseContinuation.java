/*
 * Keeps the state for resuming RemoteApi.checkResponse. On resumption, invokeSuspend stores the
 * delivered value and calls that method again with this object as its continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.ktor.client.statement.HttpResponse;

public final class CheckResponseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RemoteApi service;
    public RemoteApi state;
    public HttpResponse tempValue;

    public CheckResponseContinuation(RemoteApi remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.service = remoteApi;
    }

    // Stores the result and re-enters the suspending call
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits, marking the coming call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.service.checkResponse(null, this);
    }
}
