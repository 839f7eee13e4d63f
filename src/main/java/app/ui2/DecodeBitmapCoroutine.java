/*
 * Coroutine body that decodes the whole byte array with BitmapFactory.decodeByteArray and returns
 * the Bitmap, or null if decoding throws. invoke builds a fresh instance through create and runs
 * invokeSuspend on it straight away. The body has no suspension point, so the result returns
 * directly, not as a suspended marker.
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

import android.graphics.BitmapFactory;

public final class DecodeBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final byte[] data;

    public DecodeBitmapCoroutine(byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.data = bArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((DecodeBitmapCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call to create makes a new instance that shares the same byte array, so the lambda
        // can be started again for another run.
        DecodeBitmapCoroutine decodeBitmapCoroutine = new DecodeBitmapCoroutine(this.data, continuation);
        decodeBitmapCoroutine.scope = obj;
        return decodeBitmapCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        byte[] bArr = this.data;
        Object result;
        try {
            // decodeByteArray also returns null by itself when it cannot read the bytes as an
            // image. Callers therefore see null both for bad data and for a thrown error.
            result = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // a failed decode yields null instead of an exception
        if (result instanceof Result.Failure) {
            return null;
        }
        return result;
    }
}
