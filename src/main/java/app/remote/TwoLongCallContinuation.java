package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for postChannelAdmins. It keeps the resumed result and the state label between
 * suspensions.
 */
public final class TwoLongCallContinuation extends ContinuationImpl {
    public int label;
    public RemoteApi savedService;
    public Object result;
    public final RemoteApi service;

    public TwoLongCallContinuation(RemoteApi remoteApi, ContinuationImpl continuation) {
        super(continuation);
        this.service = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed so the service continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // Re-enters postChannelAdmins with this object as its continuation, so the call picks up
        // with result set.
        return this.service.postChannelAdmins(0L, 0L, this);
    }
}
