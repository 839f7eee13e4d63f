/*
 * Runs QR generation for a fixed string as a coroutine block; a caller invokes it with a scope and
 * continuation, invoke builds a fresh instance through create, and that instance runs
 * invokeSuspend immediately.
 */
package app.ui.settings;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui2.ContactQrCode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend block that never suspends. It finishes in one step and returns the QR code of the
 * captured text (ContactQrCode.qrBitmap).
 */
public final class TextSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and copied into every instance that create makes.
     */
    public final String text;

    public TextSuspendLambda(String str, Continuation continuation) {
        super(2, continuation);
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TextSuspendLambda)create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextSuspendLambda(this.text, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so generation only runs on a
        // normal start.
        ResultKt.throwOnFailure(object);
        return ContactQrCode.qrBitmap(this.text, 512);
    }
}
