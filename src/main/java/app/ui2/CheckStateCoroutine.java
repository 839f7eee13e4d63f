/*
 * Runs as a one-shot coroutine body that dismisses a pending timer and reports completion. It acts
 * only while the captured Compose state holds ActiveState. In that case it moves the model's
 * timerState from ActiveState to DismissedState and then calls $onDone. The body never suspends,
 * so it finishes on its first run.
 */
package app.ui2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.ActiveState;
import app.chat.AuthViewModel2;
import app.chat.DismissedState;

public final class CheckStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel2 $model;
    public final Function0 $onDone;
    public final MutableState $state;

    public CheckStateCoroutine(AuthViewModel2 authViewModel2, Function0 onDone, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.$model = authViewModel2;
        this.$onDone = onDone;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create builds a fresh instance bound to the given continuation, and only that copy runs.
        // The receiver keeps its captured model, callback and state for later launches.
        CheckStateCoroutine coroutine = (CheckStateCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded. The body never returns the suspension marker,
        // so invoke always reports Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState state = this.$state;
        return new CheckStateCoroutine(this.$model, this.$onDone, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Nothing happens unless the captured UI state is ActiveState when the body runs. A state
        // that has already moved on leaves both timerState and $onDone untouched.
        if (this.$state.getValue() instanceof ActiveState) {
            MutableStateFlow timerState = this.$model.timerState;
            // timerState is set only when it is still ActiveState, so another state already stored
            // there is kept. $onDone still runs either way.
            if (timerState.getValue() instanceof ActiveState) {
                timerState.setValue(DismissedState.INSTANCE);
            }
            this.$onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
