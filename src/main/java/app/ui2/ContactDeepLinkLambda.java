/*
 * Builds a contact QR bitmap on a coroutine: invoke creates a fresh instance bound to the given
 * continuation and runs invokeSuspend, which prefixes code with a fixed contact URI and asks
 * ContactQrCode.qrBitmap for a 512 image.
 */
package app.ui2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ContactDeepLinkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String code;

    public ContactDeepLinkLambda(String code, Continuation continuation) {
        super(2, continuation);
        this.code = code;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ContactDeepLinkLambda) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactDeepLinkLambda(code, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure; with no suspension point, the bitmap is returned
        // directly.
        ResultKt.throwOnFailure(obj);
        String code = this.code;
        Intrinsics.checkNotNullParameter(code, "code");
        return ContactQrCode.qrBitmap("kasper://contact/".concat(code), 512);
    }
}
