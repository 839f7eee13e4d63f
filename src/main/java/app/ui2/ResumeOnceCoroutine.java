/*
 * Implements a one-argument suspend lambda that completes at once with a null result and does not
 * suspend. Both mode values take the same path; mode is only copied into the fresh instance that
 * invoke creates.
 */
package app.ui2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ResumeOnceCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public final int mode;

    /**
     * i is the arity given to SuspendLambda; mode picks a branch in both methods.
     */
    public ResumeOnceCoroutine(int i, Continuation continuation, int mode) {
        super(i, continuation);
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Continuation continuation = (Continuation) obj;
        switch (mode) {
            case 0:
                // Builds a fresh instance bound to the caller's continuation and runs its body
                // directly with Unit; the null returned here is the lambda's result.
                new ResumeOnceCoroutine(1, continuation, 0).invokeSuspend(Unit.INSTANCE);
                return null;
            default:
                new ResumeOnceCoroutine(1, continuation, 1).invokeSuspend(Unit.INSTANCE);
                return null;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // A failed result passed in is rethrown here. Otherwise the body returns null,
                // which counts as completion because it is not the COROUTINE_SUSPENDED marker.
                ResultKt.throwOnFailure(obj);
                return null;
            }
            default: {
                Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                return null;
            }
        }
    }
}
