/*
 * Holds the resume state for a suspending RemoteApi getTwoFactorStatus call and, when resumed,
 * re-enters getTwoFactorStatus on the same service, passing itself as the continuation.
 */
package app.remote;

public final class VerifyStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public RemoteApi savedApi;
    public Object result;
    public final RemoteApi service;

    public VerifyStepContinuation(RemoteApi apiService, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.service = apiService;
    }

    /**
     * The sign bit set in label lets the called method recognise this object as an existing
     * continuation and reuse it.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.service.getTwoFactorStatus(this);
    }
}
