/*
 * Coroutine body that decodes an in-memory image byte array into an Android Bitmap, giving null
 * when decoding throws. invoke builds a fresh copy through create and runs it once with Unit; the
 * body finishes without suspending.
 */
package app.ui2;

import kotlin.Result;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapDecoder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * The encoded image data, passed by reference to every copy made by create.
     */
    public final byte[] bytes;

    public BitmapDecoder(byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.bytes = bArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapDecoder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BitmapDecoder bitmapDecoder = new BitmapDecoder(this.bytes, continuation);
        bitmapDecoder.scope = obj;
        return bitmapDecoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any decoding starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        byte[] bytes = this.bytes;
        Object obj2 = null;
        try {
            // Reading bytes.length sits inside the try, so a null array ends as a caught
            // NullPointerException and a null result.
            obj2 = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Throwable th) {
            obj2 = ResultKt.createFailure(th);
        }
        // A failed decode yields null instead of the failure marker
        if (obj2 instanceof Result.Failure) {
            return null;
        }
        return obj2;
    }
}
