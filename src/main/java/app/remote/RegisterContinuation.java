/*
 * Keeps the state for resuming RemoteApi.register. invokeSuspend saves the delivered value and
 * re-enters register with this object as the continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RemoteApi service;
    public RemoteApi state;

    public RegisterContinuation(RemoteApi remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.service = remoteApi;
    }

    // Stores the result and re-enters the suspending call
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.service.register(null, null, null, null, null, null, this);
    }
}
