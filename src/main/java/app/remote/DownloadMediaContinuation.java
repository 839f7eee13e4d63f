package app.remote;

public final class DownloadMediaContinuation extends c6.c_2 {
    public RemoteApi L$0;
    public Object result;
    public int label;
    public final RemoteApi function;

    public DownloadMediaContinuation(RemoteApi remoteApi, c6.c_2 continuation) {
        super(continuation);
        this.function = remoteApi;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then calls downloadMedia again with a null argument and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.function.downloadMedia(null, this);
    }
}
