/*
 * Runs as a coroutine body that writes one captured float into a Compose MutableState and finishes
 * without suspending. invoke builds a fresh copy through create and runs invokeSuspend on it, so
 * each launch gets its own continuation while sharing the same value and state.
 */
package app.ui2;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class DelayedFloatSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float value;
    public final MutableState state;

    public DelayedFloatSetter(float value, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedFloatSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedFloatSetter(this.value, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so the state is not written after a
        // failed resume.
        ResultKt.throwOnFailure(obj);
        // setValue takes an Object, so the float is boxed before it is stored.
        this.state.setValue(new Float(this.value));
        return Unit.INSTANCE;
    }
}
