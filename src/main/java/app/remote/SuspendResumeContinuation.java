package app.remote;

public final class SuspendResumeContinuation extends c6.c_2 {
    public RemoteApi delegate;
    public final RemoteApi host;
    public Object result;
    public int resultState;

    public SuspendResumeContinuation(RemoteApi remoteApi, c6.c_2 changeContinuation) {
        super(changeContinuation);
        this.host = remoteApi;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sign bit flags that the suspended call is being resumed
        this.resultState |= Integer.MIN_VALUE;
        return host.execute(this);
    }
}
