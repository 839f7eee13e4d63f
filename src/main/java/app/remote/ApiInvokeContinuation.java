package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * This holds the suspended state of RemoteApi.confirmTwoFactor. o always re-enters that method
 * with this continuation and null arguments.
 */
public final class ApiInvokeContinuation extends ContinuationImpl {
    public RemoteApi current;
    public final RemoteApi service;
    public int flags;
    public Object result;

    public ApiInvokeContinuation(RemoteApi service, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.service = service;
    }

    // Stores the resumed result, marks the continuation as resumed and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        return this.service.confirmTwoFactor(null, null, this);
    }
}
