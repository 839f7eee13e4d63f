package app.ui2;

public final class ScrollToTopCoroutine extends c6.i_2 implements j6.e_2 {

    public final L.e0_2 scrollState;

    public ScrollToTopCoroutine(L.e0_2 scrollState, a6.d_2 completion) {
        super(2, completion);
        this.scrollState = scrollState;
    }

    @Override
    public final Object h(Object scopeArg, Object completionArg) {
        v6.z_2 scope = (v6.z_2) scopeArg;
        // Creates a fresh instance through l and runs o on it at once. There is no suspension
        // point, so it completes synchronously.
        ScrollToTopCoroutine coroutine = (ScrollToTopCoroutine) this.l((a6.d_2) completionArg, scope);
        W5.z_2 unit = W5.z_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final a6.d_2 l(a6.d_2 completion, Object value) {

        // The value argument is ignored, and only scrollState is carried into the copy.
        return new ScrollToTopCoroutine(this.scrollState, completion);
    }

    @Override
    public final Object o(Object result) {

        b6.a_2 suspended = b6.a_2.COROUTINE_SUSPENDED;
        O2.w_2.H(result);

        // Calls h(1.0F) on scrollState once and then finishes.
        this.scrollState.h(1.0F);

        return W5.z_2.a;
    }
}
