/*
 * Keeps coroutine state for a suspended RemoteApi.executeChecked call. On resumption it saves the
 * result, sets label's sign bit, and calls executeChecked again with a null argument and this
 * continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    public Object result;

    public final RemoteApi service;

    public RemoteApi continuationTarget;

    public int label;

    public ServiceCallContinuation(RemoteApi service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return service.executeChecked(null, this);
    }
}
