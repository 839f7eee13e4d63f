package app.ui2;

import app.coroutine.CoroutineSingletons;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import internal.SuspendLambda;
import k6.Intrinsics;
import links.ChatButtonKt;
import result.ResultKt;
import scope.CoroutineScope;

/**
 * Suspend lambda that handles the contact deep link built from the given code.
 */
public final class OpenContactLink extends SuspendLambda implements Function2 {

    public final String code;

    public OpenContactLink(String str, Continuation continuation) {
        super(2, continuation);
        this.code = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored, and each call builds a fresh instance that keeps only the
        // stored code.
        return ((OpenContactLink) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new OpenContactLink(this.code, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.code;
        Intrinsics.checkNotNullParameter(str, "code");
        return ChatButtonKt.handleLink("chatapp://contact/".concat(str));
    }
}
