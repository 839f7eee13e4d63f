/*
 * Decodes the image file at path into a Bitmap, downsampled by a power-of-two factor so both
 * decoded sides end up below about 2160 px. It runs as a coroutine body taking a scope and a
 * continuation. invoke builds a fresh instance through create with the same path and runs
 * invokeSuspend at once. The result is the Bitmap, or null when the bounds pass finds no positive
 * size or any step throws.
 */
package app.ui.settings;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecoder extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String path;

    public BitmapDecoder(String path, Continuation continuation) {
        super(2, continuation);
        this.path = path;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Unit is passed as the resumed result, so throwOnFailure in invokeSuspend has nothing to
        // rethrow on this path.
        return ((BitmapDecoder) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BitmapDecoder(this.path, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String filePath = this.path;
        Object decoded = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, this pass only fills outWidth and outHeight. No pixels
            // are allocated, and its return value is ignored.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int width = options.outWidth;
            // An unreadable or non-image file leaves the bounds non-positive, so decoded stays
            // null and the method returns null.
            if (width > 0 && options.outHeight > 0) {
                int halfWidth = width / 2;
                int halfHeight = options.outHeight / 2;
                int sampleSize = 1;
                // Keep halving until both halved dimensions drop below 1080 px.
                while (true) {
                    // Example: a 4000x3000 file starts at 2000x1500 with size 1. One halving gives
                    // 1000x750 and size 2, both below 1080, so it decodes at 2000x1500. A
                    // 1920x1080 file starts at 960x540 and keeps size 1.
                    if (halfWidth < 1080) {
                        if (halfHeight < 1080) {
                            break;
                        }
                    }
                    halfWidth /= 2;
                    halfHeight /= 2;
                    sampleSize *= 2;
                }
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = sampleSize;
                decoded = BitmapFactory.decodeFile(filePath, options2);
            }
        } catch (Throwable error) {
            // Any Throwable, including an out-of-memory error from the full decode, becomes a
            // Result failure here and is mapped to null on the next line.
            decoded = ResultKt.createFailure(error);
        }
        return (Bitmap) (decoded instanceof Result.Failure ? null : decoded);
    }
}
