/*
 * Coroutine body that turns a held byte array into an Android bitmap and yields the bitmap or
 * null. invoke makes a fresh copy through create, which binds the scope and continuation, then
 * runs invokeSuspend once with Unit. That body never returns the suspension marker, so it finishes
 * in a single step.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.graphics.BitmapFactory;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapDecodeTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final byte[] imageBytes;
    public Object scope;

    public BitmapDecodeTask(final byte[] bArr, final Continuation continuation) {
        super(2, continuation);

        this.imageBytes = bArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((BitmapDecodeTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new task gets the same array reference, so each run decodes the same bytes.
        final BitmapDecodeTask task = new BitmapDecodeTask(imageBytes, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumed with is a failure, before any decoding starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;

        final byte[] bArr = imageBytes;
        Object decoded;
        try {
            // decodeByteArray returns null for bytes it cannot decode. A null array throws on
            // bArr.length here and is caught below, so it also ends as null.
            decoded = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
        } catch (Throwable e) {
            decoded = ResultKt.createFailure(e);
        }
        // A failed decode yields null instead of the failure.
        return decoded instanceof Result.Failure ? null : decoded;
    }
}
