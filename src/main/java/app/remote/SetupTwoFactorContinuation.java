/*
 * Keeps the state for resuming RemoteApi.requestTwoFactorSetup. invokeSuspend records the
 * delivered value and re-enters that method with this object.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetupTwoFactorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RemoteApi service;
    public RemoteApi state;

    public SetupTwoFactorContinuation(RemoteApi remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.service = remoteApi;
    }

    // Stores the result and re-enters the suspending call
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and preserves its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.service.requestTwoFactorSetup(null, this);
    }
}
