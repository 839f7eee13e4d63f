/*
 * Keeps coroutine state for a suspended RemoteApi.execute call. On resumption it saves the result,
 * sets label's sign bit, and calls execute again with a null argument and this continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation2 extends ContinuationImpl {
    public Object result;

    public final RemoteApi service;

    public RemoteApi continuationTarget;

    public int label;

    public ServiceCallContinuation2(RemoteApi service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return service.execute(null, this);
    }
}
