/*
 * Holds resume state for RemoteApi.deleteProfile. On resumption it stores the delivered result,
 * marks the label and calls deleteProfile again with itself.
 */
package app.remote;

// Suspension state for RemoteApi.deleteProfile.
public final class DeleteProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteApi spilledApi;
    public Object result;
    public int label;
    public final RemoteApi api;

    public DeleteProfileContinuation(RemoteApi remoteApi, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.api = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks re-entry while leaving the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.api.deleteProfile(this);
    }
}
