/*
 * Coroutine body with no suspension point, started through invoke, which builds a fresh copy with
 * create and runs it with Unit. It loads the whole image into memory, checks the raw size, lets
 * ImageCodec.decodeImage prepare the bytes, and checks the prepared size; any throwable leaves
 * unchanged through rethrow.
 */
package app.chat;

import android.net.Uri;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import device.ImageData;
import kotlin.jvm.functions.Function2;
import imaging.ImageCodec;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.message.ChatMessage;
import app.message.ImageMessage;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import java.io.InputStream;

/**
 * Reads the image behind an ImageMessage's URI and returns a Pair of prepared bytes and MIME type.
 * It throws when the stream cannot be opened or a size limit is exceeded.
 */
public final class ImageUriReader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its context supplies the ContentResolver that opens the URI.
     */
    public final ChatViewModel viewModel;
    public final ChatMessage request;

    public ImageUriReader(ChatViewModel chatViewModel, ChatMessage chatMessage, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.request = chatMessage;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImageUriReader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImageUriReader(this.viewModel, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Pair pair;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            ChatMessage chatMessage = this.request;
            // The request must be an ImageMessage; any other ChatMessage fails the cast.
            Uri uri = ((ImageMessage) chatMessage).uri;
            String mime = ((ImageMessage) chatMessage).mime;
            InputStream inputStream = this.viewModel.context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                throw new IllegalStateException("Не удалось прочитать изображение");
            }
            byte[] rawBytes;
            try {
                // The entire stream is read before any size check, so the 100 MB test below runs
                // on bytes already in memory.
                rawBytes = ByteStreamsKt.readBytes(inputStream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // On the failure path the stream is closed, any close error is added to e as
                    // suppressed, and e is rethrown.
                    CloseableKt.closeFinally(inputStream, e);
                }
            }
            CloseableKt.closeFinally(inputStream, null);
            // The limit is 104857600 bytes (100 × 1048576); an image of exactly that size passes.
            if (rawBytes.length > 104857600) {
                throw new IllegalArgumentException("Изображение больше 100 МБ");
            }
            ImageData imageData = ImageCodec.decodeImage(rawBytes);
            if (imageData != null) {
                pair = new Pair(imageData.bytes, imageData.mimeType);
            } else {
                // When decodeImage returns null, the raw bytes and the request's own mime are used
                // unchanged.
                pair = new Pair(rawBytes, mime);
            }
            byte[] preparedBytes = (byte[]) pair.getFirst();
            String preparedMime = (String) pair.getSecond();
            // The 12582912-byte (12 × 1048576) cap applies to whichever bytes were chosen, so an
            // undecodable raw image between 12 and 100 MB also fails here.
            if (preparedBytes.length > 12582912) {
                throw new IllegalArgumentException("Изображение после подготовки больше 12 МБ");
            }
            return new Pair(preparedBytes, preparedMime);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown; the return type exists only so
        // callers can write throw.
        throw (T) thrown;
    }
}
