/*
 * Keeps the state for resuming RemoteApi.regenerateRecoveryCodes. On resumption, invokeSuspend
 * saves the delivered value and calls the method again with this object.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegenerateRecoveryCodesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RemoteApi service;
    public RemoteApi state;

    public RegenerateRecoveryCodesContinuation(RemoteApi remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.service = remoteApi;
    }

    // Stores the result and re-enters the suspending call
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and leaves its lower bits unchanged before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.service.regenerateRecoveryCodes(null, null, this);
    }
}
