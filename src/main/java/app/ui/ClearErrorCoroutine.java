package app.ui;

import com.peltatix.app.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearErrorCoroutine extends c6.i_2 implements Function2 {
    public final MainActivity activity;

    public ClearErrorCoroutine(MainActivity mainActivity, Continuation continuation) {
        this.activity = mainActivity;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A fresh instance is built for each invocation with the given continuation, then run once
        // with Unit.
        ClearErrorCoroutine coroutine = (ClearErrorCoroutine) l((Continuation) obj2, coroutineScope);
        Unit unit2 = Unit.INSTANCE;
        coroutine.o(unit2);
        return unit2;
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        return new ClearErrorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        O2.w_2.H(obj);
        // Resets the activity's error to null in a single step; the coroutine completes without
        // suspending.
        this.activity.error.setValue(null);
        return Unit.INSTANCE;
    }
}
