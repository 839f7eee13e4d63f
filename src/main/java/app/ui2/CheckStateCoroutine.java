package app.ui2;

import app.chat.ActiveState;
import app.chat.AuthViewModel2;
import app.chat.DismissedState;

/**
 * One-shot check. When $state holds ActiveState, it dismisses an active timer and then calls
 * $onDone.
 */
public final class CheckStateCoroutine extends c6.i_2 implements j6.e_2 {
    public final AuthViewModel2 $model;
    public final j6.a_2 $onDone;
    public final L.b0_2 $state;

    public CheckStateCoroutine(AuthViewModel2 authViewModel2, j6.a_2 onDone, L.b0_2 state, a6.d_2 continuation) {
        super(2, continuation);
        this.$model = authViewModel2;
        this.$onDone = onDone;
        this.$state = state;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v6.z_2 scope = (v6.z_2) obj;
        CheckStateCoroutine coroutine = (CheckStateCoroutine) l((a6.d_2) obj2, scope);
        W5.z_2 unit = W5.z_2.a;
        // The result of o is dropped, so h always returns Unit to the caller.
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final a6.d_2 l(a6.d_2 continuation, Object value) {
        // Unlike ReadUriBytesCoroutine, the scope value is not stored, since o never reads it.
        L.b0_2 state = this.$state;
        return new CheckStateCoroutine(this.$model, this.$onDone, state, continuation);
    }

    @Override
    public final Object o(Object result) {
        b6.a_2 suspended = b6.a_2.COROUTINE_SUSPENDED;
        O2.w_2.H(result);
        if (this.$state.getValue() instanceof ActiveState) {
            y6.c0_2 timerState = this.$model.timerState;
            // The timer moves to DismissedState only if it is still ActiveState. $onDone runs
            // whenever $state is active, even when the timer was not.
            if (timerState.getValue() instanceof ActiveState) {
                timerState.k(null, DismissedState.INSTANCE);
            }
            this.$onDone.c();
        }
        return W5.z_2.a;
    }
}
