package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine step that calls o() on the held A2.J_2 once and completes without suspending.
 */
public final class RefreshCoroutine extends c6.i_2 implements Function2 {
    public final A2.J_2 viewModel;

    public RefreshCoroutine(A2.J_2 navController, Continuation continuation) {
        this.viewModel = navController;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invocation builds a fresh instance for the given continuation, so runs share no
        // step state.
        RefreshCoroutine coroutine = (RefreshCoroutine) l((Continuation) obj2, coroutineScope);
        Unit unit2 = Unit.INSTANCE;
        coroutine.o(unit2);
        return unit2;
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        O2.w_2.H(obj);
        this.viewModel.o();
        return Unit.INSTANCE;
    }
}
