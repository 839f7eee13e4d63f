package app.archive2;

public final class ResultWrapContinuation extends c6.c_2 {
    public Object result;
    public int resumeState;
    public final StatusRepository statusRepository;

    public ResultWrapContinuation(StatusRepository statusRepository, c6.c_2 baseContinuation) {
        super(baseContinuation);
        this.statusRepository = statusRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        Object fetchStatusRaw = this.statusRepository.fetchStatusRaw(0L, this);
        // The suspension marker passes through unchanged; any other value is wrapped in W5.m_2
        // before returning.
        return fetchStatusRaw == b6.a_2.COROUTINE_SUSPENDED ? fetchStatusRaw : new W5.m_2(fetchStatusRaw);
    }
}
