package app.remote;

public final class ResetStepContinuation extends c6.c_2 {
    public int label;
    public RemoteApi savedApi;
    public Object result;
    public final RemoteApi service;

    public ResetStepContinuation(RemoteApi apiService, c6.c_2 completion) {
        super(completion);
        this.service = apiService;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.service.resetStep(0L, this);
    }
}
