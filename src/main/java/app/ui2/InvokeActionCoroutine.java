/*
 * Adapts a no-argument action into a two-argument suspend lambda that a coroutine builder can run.
 * invoke makes a fresh copy bound to the given continuation, and invokeSuspend calls the action
 * once and finishes without suspending.
 */
package app.ui2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;

    public InvokeActionCoroutine(Function0 action, Continuation continuation) {
        // Arity 2 matches the two parameters of Function2, the CoroutineScope and the
        // Continuation.
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InvokeActionCoroutine invokeActionCoroutine = (InvokeActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invokeActionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj2, Continuation obj) {
        // The scope argument is dropped and only the action carries over, so every copy runs the
        // same action.
        return new InvokeActionCoroutine(this.action, obj);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in result, so the action runs only after a successful resume.
        ResultKt.throwOnFailure(result);

        Function0 action = this.action;
        action.invoke();
        return Unit.INSTANCE;
    }

}
