/*
 * Holds the resume state for a suspending RemoteApi resetStep call and, when resumed, re-enters
 * resetStep on the same service, passing itself as the continuation.
 */
package app.remote;

public final class ResetStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public RemoteApi savedApi;
    public Object result;
    public final RemoteApi service;

    public ResetStepContinuation(RemoteApi apiService, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.service = apiService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // The long argument on re-entry is always 0L, whatever value the first call passed.
        return this.service.resetStep(0L, this);
    }
}
