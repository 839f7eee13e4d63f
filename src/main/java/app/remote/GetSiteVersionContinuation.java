/*
 * Holds the resumption state for RemoteApi.fetchSiteVersion. When the suspended call completes,
 * invokeSuspend stores its outcome in result, sets the sign bit of label and calls
 * fetchSiteVersion again with this same object so that it can continue.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetSiteVersionContinuation extends ContinuationImpl {
    public RemoteApi L$0;
    public Object result;
    public int label;
    public final RemoteApi this$0;

    public GetSiteVersionContinuation(RemoteApi service, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = service;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSiteVersion(this);
    }
}
