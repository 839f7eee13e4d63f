/*
 * Coroutine body that pops the navigation back stack once and finishes without suspending.
 */
package app.ui;

import androidx.navigation.NavController;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController viewModel;

    public RefreshCoroutine(NavController navController, Continuation continuation) {
        super(2, continuation);
        this.viewModel = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A fresh instance is created for each launch with the caller's continuation and run at
        // once. The result of invokeSuspend is not checked, since it never suspends.
        RefreshCoroutine coroutine = (RefreshCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        coroutine.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resume, before any navigation happens.
        ResultKt.throwOnFailure(obj);
        this.viewModel.popBackStack();
        return Unit.INSTANCE;
    }
}
