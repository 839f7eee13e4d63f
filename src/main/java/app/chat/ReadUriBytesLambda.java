/*
 * Suspend lambda that reads everything behind a Uri into a byte array through the view model's
 * content resolver. invoke builds a fresh instance with the same view model and Uri and runs its
 * body at once. The read blocks and never suspends, so the thread is the one the caller runs this
 * lambda on.
 */
package app.chat;

import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.InputStream;

public final class ReadUriBytesLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsViewModel viewModel;
    public final Uri uri;

    public ReadUriBytesLambda(SettingsViewModel viewModel, Uri uri, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final Object invoke(@NonNull Object a1, @NonNull Object a2) {
        CoroutineScope scope = (CoroutineScope)a1;
        Continuation completion = (Continuation)a2;
        ReadUriBytesLambda lambda = new ReadUriBytesLambda(this.viewModel, this.uri, completion);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable Object p1, @NonNull Continuation result) {
        return new ReadUriBytesLambda(this.viewModel, this.uri, result);
    }

    /**
     * Throws any Throwable unchanged through an unchecked generic cast, so checked exceptions
     * leave without being declared or wrapped. The return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(@NonNull Throwable e) throws T {
        throw (T) e;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        try {
            final Object $result = result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            final InputStream stream = this.viewModel.appComponent.context.getContentResolver().openInputStream(this.uri);
            // A null stream from openInputStream becomes an IllegalStateException here instead of
            // a NullPointerException during the read.
            if (stream == null) {
                throw new IllegalStateException("Не удалось открыть файл");
            } else {
                byte[] bytes;
                try {
                    bytes = ByteStreamsKt.readBytes(stream);
                } catch (Throwable e) {
                    // On a read failure, closeFinally closes the stream and attaches any close
                    // failure to the read error as a suppressed exception; the read error is what
                    // propagates.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(stream, e);
                    }
                }
                // After a successful read the stream is closed with no cause, so a failure on
                // close propagates instead of the bytes being returned.
                CloseableKt.closeFinally(stream, null);
                return bytes;
            }
        } catch (Throwable first) {
            throw rethrow(first);
        }
    }
}
