package app.remote;

// Suspension state for RemoteApi.getTelegramLinkCode.
public final class TelegramLinkCodeContinuation extends c6.c_2 {
    public RemoteApi spilledApi;
    public Object result;
    public int label;
    public final RemoteApi api;

    public TelegramLinkCodeContinuation(RemoteApi remoteApi, c6.c_2 completion) {
        super(completion);
        this.api = remoteApi;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets label's top bit, keeping its lower bits, then re-enters getTelegramLinkCode with
        // this same object.
        return this.api.getTelegramLinkCode(this);
    }
}
