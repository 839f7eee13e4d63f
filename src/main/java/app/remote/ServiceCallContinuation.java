package app.remote;

import app.coroutine.BaseContinuation;

/**
 * Continuation for one suspended executeChecked call on RemoteApi. Resuming re-enters
 * executeChecked with this object.
 */
public final class ServiceCallContinuation extends BaseContinuation {
    public Object result;

    public final RemoteApi service;

    public RemoteApi continuationTarget;

    public int label;

    public ServiceCallContinuation(RemoteApi service, BaseContinuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) throws RemoteApiException {
        this.result = result;
        // The sign bit marks this call as a resumption, not a fresh call.
        label |= Integer.MIN_VALUE;
        return service.executeChecked(null, this);
    }
}
