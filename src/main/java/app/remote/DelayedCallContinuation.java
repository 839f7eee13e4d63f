package app.remote;

// Continuation that resumes RemoteApi.preload.
public final class DelayedCallContinuation extends c6.c_2 {
    public RemoteApi spilledApi;
    public Object result;
    public int label;
    public final RemoteApi api;

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.api.preload(0L, this);
    }

    public DelayedCallContinuation(RemoteApi remoteApi, c6.c_2 completion) {
        super(completion);
        this.api = remoteApi;
    }
}
