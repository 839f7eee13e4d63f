package app.ui2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that handles the contact deep link built from the given code.
 */
public final class OpenContactLink extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set once by the constructor and copied into each new instance that create makes.
     */
    public final String code;

    public OpenContactLink(String str, Continuation continuation) {
        super(2, continuation);
        this.code = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenContactLink) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenContactLink(this.code, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the lambda was resumed with a failure result, before the code is read.
        ResultKt.throwOnFailure(obj);
        String str = this.code;
        Intrinsics.checkNotNullParameter(str, "code");
        return ContactQrCode.qrBitmap("chatapp://contact/".concat(str), 512);
    }
}
