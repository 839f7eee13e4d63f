/*
 * A coroutine body that sets a float state to 1.0F and completes without suspending. invoke builds
 * a fresh instance through create and runs its body straight away; the float state is the only
 * data passed between instances.
 */
package app.ui2;

import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollToTopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableFloatState scrollState;

    public ScrollToTopCoroutine(MutableFloatState scrollState, Continuation completion) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, completion);
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // create drops its value argument and passes only the float state into the new instance.
        ScrollToTopCoroutine coroutine = (ScrollToTopCoroutine) this.create(scope, (Continuation) completionArg);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        return new ScrollToTopCoroutine(this.scrollState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the coroutine was resumed with a failure, before the state is changed.
        ResultKt.throwOnFailure(result);

        this.scrollState.setFloatValue(1.0F);

        return Unit.INSTANCE;
    }
}
