package app.remote;

public final class UpdateIdentityKeyContinuation extends c6.c_2 {
    public RemoteApi L$0;
    public Object result;
    public int label;
    public final RemoteApi function;

    public UpdateIdentityKeyContinuation(RemoteApi remoteApi, c6.c_2 continuation) {
        super(continuation);
        this.function = remoteApi;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then calls updateIdentityKey again with a null argument and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.function.updateIdentityKey(null, this);
    }
}
