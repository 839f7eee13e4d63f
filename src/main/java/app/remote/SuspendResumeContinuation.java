/*
 * Holds the resume state of one suspended call to RemoteApi.execute. When resumed, invokeSuspend
 * stores the value, sets the resumed flag and calls execute again on the same host with this
 * continuation.
 */
package app.remote;

public final class SuspendResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteApi delegate;
    public final RemoteApi host;
    public Object result;
    public int resultState;

    /**
     * The caller's continuation goes to the base class, which resumes it once this call completes.
     */
    public SuspendResumeContinuation(RemoteApi remoteApi, kotlin.coroutines.jvm.internal.ContinuationImpl changeContinuation) {
        super(changeContinuation);
        this.host = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that the suspended call is being resumed
        this.resultState |= Integer.MIN_VALUE;
        return host.execute(this);
    }
}
