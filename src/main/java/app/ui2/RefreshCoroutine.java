/*
 * Coroutine body that starts authentication on AuthViewModel2 unless a submission is already in
 * progress. invoke builds a fresh instance bound to the given continuation through create and runs
 * its body at once. The body contains no suspension point, so it completes in that single step and
 * returns Unit.
 */
package app.ui2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.chat.AuthViewModel2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel2 viewModel;

    public RefreshCoroutine(AuthViewModel2 authViewModel, Continuation continuation) {
        // Arity 2: the CoroutineScope receiver and the continuation.
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope receiver = (CoroutineScope) object;
        // Each launch gets its own instance, so the captured view model is shared but no coroutine
        // state is.
        RefreshCoroutine coroutine = (RefreshCoroutine) this.create(receiver, (Continuation) object2);
        Unit value = Unit.INSTANCE;
        coroutine.invokeSuspend(value);
        return value;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown before the view model is touched.
        ResultKt.throwOnFailure(obj);
        AuthViewModel2 viewModel = this.viewModel;
        // While isSubmitting is true, the call does nothing, so a second authentication never
        // starts over a running one.
        if (!viewModel.isSubmitting) {
            viewModel.beginAuthentication(null);
        }
        return Unit.INSTANCE;
    }
}
