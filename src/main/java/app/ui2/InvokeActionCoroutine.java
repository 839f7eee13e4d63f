package app.ui2;

/**
 * Coroutine body that runs the captured action once per start, synchronously, and returns without
 * suspending.
 */
public final class InvokeActionCoroutine extends c6.i_2 implements j6.e_2 {

    public final j6.a_2 action;

    public InvokeActionCoroutine(j6.a_2 action, a6.d_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        InvokeActionCoroutine invokeActionCoroutine = (InvokeActionCoroutine) l((a6.d_2) obj2, (v6.z_2) obj);
        W5.z_2 unit = W5.z_2.a;
        invokeActionCoroutine.o(unit);
        return unit;
    }

    @Override
    public final a6.d_2 l(a6.d_2 obj, Object obj2) {
        return new InvokeActionCoroutine(this.action, obj);
    }

    @Override
    public final Object o(Object result) {
        b6.a_2 coroutineSingletons = b6.a_2.COROUTINE_SUSPENDED;
        O2.w_2.H(result);

        j6.a_2 action = this.action;
        // Any exception thrown by the action propagates out of this coroutine.
        action.c();
        return W5.z_2.a;
    }

}
