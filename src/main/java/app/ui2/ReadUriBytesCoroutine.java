/*
 * Reads the whole content at a Uri into memory as a coroutine body. It opens a stream through the
 * context's ContentResolver and reads every byte. The stream is closed whether the read succeeds
 * or fails. The result is the byte array, or null when the resolver returns no stream or any step
 * throws.
 */
package app.ui2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class ReadUriBytesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Context $context;
    public final Uri $uri;

    public ReadUriBytesCoroutine(Context $context, Uri $uri, Continuation completion) {
        super(2, completion);
        this.$context = $context;
        this.$uri = $uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke creates a bound copy and runs its body at once. The body does not suspend, so the
        // byte array or null comes back directly.
        return ((ReadUriBytesCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReadUriBytesCoroutine coroutine = new ReadUriBytesCoroutine(this.$context, this.$uri, continuation);
        // The launching scope is kept in L$0. The body reads it back, but only the context and uri
        // decide the result.
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        Context $context = this.$context;
        Uri $uri = this.$uri;
        Object bytes;
        try {
            InputStream stream = $context.getContentResolver().openInputStream($uri);
            // openInputStream may return null for a provider that has nothing to give. That case
            // yields null without an exception.
            if (stream == null) {
                bytes = null;
            } else {
                try {
                    bytes = ByteStreamsKt.readBytes(stream);
                } catch (Throwable th) {
                    // closeFinally closes the stream and attaches any close failure to th, then th
                    // is rethrown so that the outer catch turns it into a failure value.
                    CloseableKt.closeFinally(stream, th);
                    throw th;
                }
                CloseableKt.closeFinally(stream, null);
            }
        } catch (Throwable th) {
            // Wrapping the error as a Result failure lets the return line below map every
            // exception, including one from openInputStream, to null.
            bytes = ResultKt.createFailure(th);
        }
        // A failed read yields null instead of the failure.
        return !(bytes instanceof Result.Failure) ? bytes : null;
    }
}
