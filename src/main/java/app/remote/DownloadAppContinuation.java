package app.remote;

public final class DownloadAppContinuation extends c6.c_2 {
    public RemoteApi L$0;
    public Object result;
    public int label;
    public final RemoteApi function;

    public DownloadAppContinuation(RemoteApi remoteApi, c6.c_2 continuation) {
        super(continuation);
        this.function = remoteApi;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then calls downloadApp again with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.function.downloadApp(this);
    }
}
