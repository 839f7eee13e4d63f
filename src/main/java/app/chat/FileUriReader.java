/*
 * Coroutine body with no suspension point, so one invokeSuspend call turns a FileMessage into a
 * SharedAttachment; invoke builds a fresh copy through create and runs it with Unit. The view
 * model's ContentResolver serves three lookups in order: the display-name query, getType and
 * openInputStream. The name and the type each fall back through fixed defaults, the bytes are
 * buffered in memory, and any throwable leaves unchanged through rethrow.
 */
package app.chat;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.message.ChatMessage;
import app.message.FileMessage;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Reads the file behind a FileMessage's URI into a SharedAttachment. It cleans up the display name
 * and MIME type, caps the size at 100 × 1048576 bytes, and rejects empty content.
 */
public final class FileUriReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    /**
     * Cast to FileMessage in invokeSuspend; any other ChatMessage subtype ends in
     * ClassCastException.
     */
    public final ChatMessage request;

    public FileUriReader(ChatViewModel chatViewModel, ChatMessage chatMessage, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.request = chatMessage;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileUriReader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileUriReader(this.viewModel, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Throws if the coroutine was started with a failed Result; invoke passes Unit, which
            // never fails.
            ResultKt.throwOnFailure(result);
            FileMessage fileRequest = (FileMessage) this.request;
            Uri uri = fileRequest.uri;
            String requestedType = fileRequest.mimeType;
            ContentResolver contentResolver = this.viewModel.context.getContentResolver();
            // Display name lookup; any failure counts as "no name".
            Object queried;
            try {
                // The projection holds only the display-name column, so getString(0) reads that
                // value; a cursor with no rows yields null.
                Cursor cursor = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
                if (cursor == null) {
                    queried = null;
                } else {
                    try {
                        queried = cursor.moveToFirst() ? cursor.getString(0) : null;
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // closeFinally closes the cursor and, if closing also fails, attaches
                            // that failure to e as suppressed before e propagates.
                            CloseableKt.closeFinally(cursor, e);
                        }
                    }
                    CloseableKt.closeFinally(cursor, null);
                }
            } catch (Throwable e) {
                // Any query failure, such as a SecurityException, is wrapped as Result.Failure so
                // the next line treats it as no name.
                queried = ResultKt.createFailure(e);
            }
            String name = (String) (queried instanceof Result.Failure ? null : queried);
            String fileName = null;
            if (name != null) {
                String lastPart = StringsKt.substringAfterLast(name, '/', name);
                // Both separator styles are cut, and with no separator substringAfterLast returns
                // the whole string. Example: "dir/sub\a.txt" becomes "sub\a.txt", then "a.txt".
                String baseName = StringsKt.substringAfterLast(lastPart, '\\', lastPart);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < baseName.length(); i++) {
                    char ch = baseName.charAt(i);
                    if (!Character.isISOControl(ch)) {
                        builder.append(ch);
                    }
                }
                // Control characters are already gone, and trimming happens before the
                // 255-character cut, so "  report.pdf" followed by a newline becomes "report.pdf";
                // a longer name keeps its first 255 characters.
                fileName = StringsKt.take(StringsKt.trim((CharSequence) builder.toString()).toString(), 255);
                if (StringsKt.isBlank(fileName)) {
                    fileName = null;
                }
            }
            if (fileName == null) {
                String lastPathSegment = uri.getLastPathSegment();
                // The assignment inside the condition sets fileName to the URI's last segment cut
                // to 255 characters; a missing or blank segment falls back to "file".
                if (lastPathSegment == null || StringsKt.isBlank(fileName = StringsKt.take(StringsKt.substringAfterLast(lastPathSegment, '/', lastPathSegment), 255))) {
                    fileName = "file";
                }
            }
            // The type the resolver reports is preferred over the type carried in the request.
            String type = contentResolver.getType(uri);
            String mimeType = null;
            if (type != null) {
                mimeType = StringsKt.take(StringsKt.trim((CharSequence) type).toString(), 127);
                if (StringsKt.isBlank(mimeType)) {
                    mimeType = null;
                }
            }
            if (mimeType == null) {
                String fallbackType = StringsKt.take(StringsKt.trim((CharSequence) requestedType).toString(), 127);
                mimeType = StringsKt.isBlank(fallbackType) ? "application/octet-stream" : fallbackType;
            }
            // A null stream skips the read and reaches the IllegalStateException at the end.
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream != null) {
                byte[] content;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[65536];
                    long total = 0;
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read < 0) {
                            content = byteArrayOutputStream.toByteArray();
                            break;
                        }
                        total += (long) read;
                        // The running total is a long and is checked before the chunk is kept, so
                        // reading stops on the chunk that crosses 104857600 bytes (100 × 1048576);
                        // a file of exactly 104857600 bytes passes.
                        if (total > 104857600) {
                            throw new IllegalArgumentException(String.valueOf(("Файл больше " + (104857600 / 1048576) + " МБ").toString()));
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        // Closes the stream with the read failure as cause, then lets that failure
                        // propagate.
                        CloseableKt.closeFinally(inputStream, e);
                    }
                }
                CloseableKt.closeFinally(inputStream, null);
                if (content != null) {
                    if (content.length == 0) {
                        // A stream that opened but delivered zero bytes is rejected.
                        throw new IllegalArgumentException("Нельзя отправить пустой файл");
                    }
                    return new SharedAttachment(fileName, mimeType, content);
                }
            }
            throw new IllegalStateException("Не удалось прочитать файл");
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original object is thrown; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
