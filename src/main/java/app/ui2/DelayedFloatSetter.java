package app.ui2;

import L.MutableState;
import W5.Unit;
import a6.Continuation;
import app.coroutine.CoroutineSingletons;
import c6.SuspendLambda;
import j6.Function2;
import v6.CoroutineScope;

public final class DelayedFloatSetter extends SuspendLambda implements Function2 {
    public final float value;
    public final MutableState state;

    public DelayedFloatSetter(float value, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedFloatSetter) l((Continuation) obj2, (CoroutineScope) obj)).o(Unit.INSTANCE);
    }

    /**
     * Each run gets a fresh instance carrying the same value and state.
     */
    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        return new DelayedFloatSetter(this.value, this.state, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result goes to O2.w_2.H before the write. Nothing after it suspends, so one
        // step completes the coroutine.
        O2.w_2.H(obj);
        this.state.setValue(new Float(this.value));
        return Unit.INSTANCE;
    }
}
