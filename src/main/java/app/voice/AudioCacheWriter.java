/*
 * Writes the bytes of a voice message to a per-message file under the controller's voice cache
 * directory and returns that file, as a coroutine body. invoke uses create to build a fresh copy
 * bound to the given continuation, then runs invokeSuspend, which has no suspension points and
 * finishes in one pass. The path is checked twice: the voice directory must sit under the cache
 * directory, and the final canonical file must sit under the voice directory. The data goes first
 * to a temporary file, which is then renamed over the target.
 */
package app.voice;

import app.util.HashUtil;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.io.FilesKt;

import kotlin.text.CharsKt;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.regex.Pattern;

public final class AudioCacheWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] bytes;
    public final String messageId;
    public final long timestamp;
    public final VoicePlaybackController controller;

    /**
     * The arity 2 passed up matches the scope and continuation arguments that invoke receives.
     */
    public AudioCacheWriter(VoicePlaybackController voicePlaybackController, String messageId, long timestamp, byte[] bytes, Continuation continuation) {
        super(2, continuation);
        this.controller = voicePlaybackController;
        this.messageId = messageId;
        this.timestamp = timestamp;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((AudioCacheWriter) this.create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        long timestamp = this.timestamp;
        byte[] bytes = this.bytes;
        return new AudioCacheWriter(this.controller, this.messageId, timestamp, bytes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the resumed result carries a failure, it is rethrown here, before any file work
            // starts.
            ResultKt.throwOnFailure(object);
            byte[] bytesToWrite = this.bytes;
            VoicePlaybackController localController = this.controller;
            File voiceDir = localController.recordingFile;
            String voiceDirPath = voiceDir.getPath();
            Intrinsics.checkNotNullExpressionValue(voiceDirPath, "getPath(...)");
            String cacheDirPath = localController.cacheDir.getPath();
            // Adding the separator to the parent path means a sibling whose name only begins with
            // the parent's name fails the check, so cache2 beside cache is not taken as inside it.
            // The file check below uses the same guard.
            String separator = File.separator;
            // The voice cache directory must lie inside the cache directory
            if (!StringsKt.startsWith(voiceDirPath, cacheDirPath + separator, false)) {
                throw new IllegalArgumentException("\u041d\u0435\u0431\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u044b\u0439 \u043f\u0443\u0442\u044c \u043a\u044d\u0448\u0430 \u0433\u043e\u043b\u043e\u0441\u043e\u0432\u044b\u0445 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0439");
            }
            // mkdirs returns false when the directory already exists, so the isDirectory test
            // stops an existing directory from counting as an error. The code throws only when the
            // path is neither created nor a directory.
            if (!voiceDir.mkdirs() && !voiceDir.isDirectory()) {
                throw new IllegalStateException("Check failed.");
            }
            // Every character outside ASCII letters, digits, underscore and hyphen becomes an
            // underscore, so the id "a/b:c" yields "a_b_c". No separator or dot can reach the file
            // name.
            Pattern pattern = Pattern.compile("[^A-Za-z0-9_-]");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            String id = this.messageId;
            Intrinsics.checkNotNullParameter(id, "input");
            String sanitized = pattern.matcher(id).replaceAll("_");
            Intrinsics.checkNotNullExpressionValue(sanitized, "replaceAll(...)");
            // At most the first 48 sanitized characters are kept. Sanitizing never leaves
            // whitespace, so a blank result comes only from an empty id, and that falls back to
            // "message".
            String str = StringsKt.take(sanitized, 48);
            String namePart = StringsKt.isBlank(str) ? "message" : str;
            // The hash is taken from the full, unsanitized id, so "a/b" and "a:b" share the name
            // part "a_b" but get different hash parts unless their hashes collide. Masking with
            // 0xffffffffL reads the hash as unsigned: a hash of -1 becomes 4294967295 and prints
            // as ffffffff.
            int hashCode = id.hashCode();
            CharsKt.checkRadix(16);
            String hashHex = Long.toString(hashCode & 0xffffffffL, 16);
            StringBuilder builder = new StringBuilder("voice_").append(namePart).append("_").append(hashHex).append("_");
            // HashUtil.appendAndBuild receives the timestamp, the .m4a suffix and the builder
            // holding voice_<name>_<hash>_, and returns the finished file name.
            String fileName = HashUtil.appendAndBuild(this.timestamp, ".m4a", builder);
            // The canonical form resolves any . or .. segments and links before the containment
            // check below.
            File cacheFile = new File(voiceDir, fileName).getCanonicalFile();
            String cacheFilePath = cacheFile.getPath();
            Intrinsics.checkNotNullExpressionValue(cacheFilePath, "getPath(...)");
            // The resolved file must stay inside the voice cache directory
            if (!StringsKt.startsWith(cacheFilePath, voiceDir.getPath() + separator, false)) {
                throw new IllegalArgumentException("\u041d\u0435\u0431\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u043e\u0435 \u0438\u043c\u044f \u043a\u044d\u0448\u0430 \u0433\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0433\u043e \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f");
            }
            // The temporary file sits beside the target with .tmp appended. When the rename
            // succeeds, no reader of the target sees a partly written file.
            String tmpName = cacheFile.getName().concat(".tmp");
            File tmpFile = new File(voiceDir, tmpName);
            try {
                FilesKt.writeBytes(tmpFile, bytesToWrite);
                // If the rename fails, the same bytes are written straight to the target without
                // the temporary step.
                if (!tmpFile.renameTo(cacheFile)) {
                    FilesKt.writeBytes(cacheFile, bytesToWrite);
                }
            }
            finally {
                // This runs on success and on failure. After a successful rename the temporary
                // name no longer exists, so this only removes a leftover file.
                tmpFile.delete();
            }
            return cacheFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets callers write throw sneakyThrow(...) while the original
        // throwable propagates. No RuntimeException is ever actually returned.
        throw (T) thrown;
    }
}
