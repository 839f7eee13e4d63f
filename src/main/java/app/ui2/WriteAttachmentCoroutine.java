/*
 * Suspend block that writes an attachment's bytes under the app cache, at attachment-open/<cleaned
 * message id>/<cleaned file name>, and returns the written File. It resolves both directories to
 * canonical paths. Any path that does not lie strictly inside its parent is refused with
 * IllegalArgumentException. The body never suspends, so each started coroutine enters
 * invokeSuspend once and runs to completion.
 */
package app.ui2;

import kotlin.io.CloseableKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.content.Context;

import app.chat.ui.AttachmentUi;
import app.model.ChatMessage;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;

public final class WriteAttachmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatMessage $attachment;
    public final byte[] $data;
    public final String $fileName;
    public final Context $context;

    public WriteAttachmentCoroutine(Continuation completion, Context context, ChatMessage attachment, String fileName, byte[] data) {
        super(2, completion);
        this.$context = context;
        this.$attachment = attachment;
        this.$fileName = fileName;
        this.$data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each call builds a fresh instance bound to the given continuation, so one captured block
        // can be started more than once.
        return ((WriteAttachmentCoroutine) this.create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured references into the new instance; the scope value is not used.
        return new WriteAttachmentCoroutine(continuation, this.$context, this.$attachment, this.$fileName, this.$data);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Rethrows if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(result);
            File cacheDir = this.$context.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
            ChatMessage attachment = this.$attachment;
            byte[] data = this.$data;
            File openDir = new File(cacheDir, "attachment-open");
            // Created first so the per-message directory can be made inside it.
            openDir.mkdirs();
            File openRoot = openDir.getCanonicalFile();
            // keep only characters that are safe in a directory name
            StringBuilder builder = new StringBuilder();
            String messageId = attachment.id;
            int length = messageId.length();
            // Keeps only letters, digits, hyphen and underscore. For example, the id "a/b..c"
            // becomes "abc", so no separator or dot reaches the path.
            for (int i = 0; i < length; i++) {
                char ch = messageId.charAt(i);
                if (Character.isLetterOrDigit(ch) || ch == '-' || ch == '_') {
                    builder.append(ch);
                }
            }
            String safeId = builder.toString();
            Intrinsics.checkNotNullExpressionValue(safeId, "toString(...)");
            // Keeps at most 80 characters; an id with nothing left after filtering falls back to
            // the fixed name "message".
            String truncated = StringsKt.take(safeId, 80);
            String dirName = StringsKt.isBlank(truncated) ? "message" : truncated;
            File messageDir = new File(openRoot, dirName);
            messageDir.mkdirs();
            File messageRoot = messageDir.getCanonicalFile();
            String messagePath = messageRoot.getPath();
            Intrinsics.checkNotNullExpressionValue(messagePath, "getPath(...)");
            String rootPath = openRoot.getPath();
            String separator = File.separator;
            // both resolved paths must stay inside their parent directory
            if (!StringsKt.startsWith(messagePath, rootPath + separator, false)) {
                throw new IllegalArgumentException("Небезопасный путь файла");
            }

            // The name passes through AttachmentUi.sanitizeFileName and is then canonicalized, so
            // remaining dot segments or links are resolved before the containment check.
            File target = new File(messageRoot, AttachmentUi.sanitizeFileName(this.$fileName)).getCanonicalFile();
            String targetPath = target.getPath();
            Intrinsics.checkNotNullExpressionValue(targetPath, "getPath(...)");
            // Checked against the message directory, not the cache root, so a name cannot land in
            // another message's folder.
            if (!StringsKt.startsWith(targetPath, messageRoot.getPath() + separator, false)) {
                throw new IllegalArgumentException("Небезопасное имя файла");
            }

            // Opens the target for writing and replaces any existing file of the same name.
            FileOutputStream stream = new FileOutputStream(target);
            try {
                stream.write(data);
                stream.flush();
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(stream, error);
                }
            }

            // Reached only after a successful write; closes the stream with no pending error.
            CloseableKt.closeFinally(stream, null);
            return target;
        } catch (Throwable thrown) {
            // Every failure, including the two path checks, propagates unchanged and unwrapped to
            // the coroutine.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them, as Kotlin does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
