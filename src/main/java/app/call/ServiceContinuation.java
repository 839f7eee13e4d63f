package app.call;

public final class ServiceContinuation extends c6.c_2 {
    public Object result;
    public int label;
    public final SwitchContinuation service;

    public ServiceContinuation(SwitchContinuation switchContinuation, a6.d_2 continuation) {
        super(continuation);
        this.service = switchContinuation;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering service.a with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.service.a(null, this);
    }
}
