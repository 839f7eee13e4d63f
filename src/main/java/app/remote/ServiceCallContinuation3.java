/*
 * Keeps coroutine state for a suspended RemoteApi.fetch call. On resumption it saves the result,
 * sets label's sign bit, and calls fetch again with this continuation as its only argument.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation3 extends ContinuationImpl {
    public Object result;

    public final RemoteApi service;

    public RemoteApi continuationTarget;

    public int label;

    public ServiceCallContinuation3(RemoteApi service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return service.fetch(this);
    }
}
