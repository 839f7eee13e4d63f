package app.remote;

// Suspension state for RemoteApi.getCallSession.
public final class RelayLeaseContinuation extends c6.c_2 {
    public RemoteApi spilledApi;
    public Object result;
    public int label;
    public final RemoteApi api;

    public RelayLeaseContinuation(RemoteApi remoteApi, c6.c_2 completion) {
        super(completion);
        this.api = remoteApi;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets label's top bit, keeping its lower bits, then re-enters getCallSession with this
        // same object.
        this.label |= Integer.MIN_VALUE;
        return this.api.getCallSession(this);
    }
}
