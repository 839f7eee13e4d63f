/*
 * Coroutine body that turns a stored attachment back into plaintext. invoke builds a fresh
 * instance through create and runs it once; invokeSuspend checks the message type, reads the
 * stored file name and IV, loads the file and decrypts it with the repository's crypto. Nothing in
 * it suspends, so its result is returned directly. Any exception from decryption is caught, logged
 * as a warning with the file name, and turned into null.
 */
package app.archive2;

import android.util.Log;
import app.model.ChatMessage;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads a locally stored image or voice attachment and decrypts it. Returns {@code null}
 * when the message has no stored file or IV, the file is missing, or decryption fails.
 */
public final class DecryptMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatRepository repository;
    public final ChatMessage attachment;
    public Object result;

    public DecryptMediaCoroutine(ChatMessage attachment, ChatRepository repository, Continuation completion) {
        super(2, completion);
        this.attachment = attachment;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Going through create gives each call its own instance carrying the scope.
        return ((DecryptMediaCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DecryptMediaCoroutine coroutine = new DecryptMediaCoroutine(
                this.attachment, this.repository, completion);
        // The scope is kept in result and read back at the start of invokeSuspend.
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object decryptResult;
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any work is done.
        ResultKt.throwOnFailure($result);
        CoroutineScope scope = (CoroutineScope) result;
        ChatMessage msg = attachment;
        // Any other type, such as a text message, returns null before the storage is touched.
        if (!(Intrinsics.areEqual(msg.type, "image") || Intrinsics.areEqual(msg.type, "voice"))) {
            return null;
        }
        String fileName = msg.imageFileName;
        if (fileName == null) return null;
        String ivBase64 = msg.imageIvBase64;
        if (ivBase64 == null) return null;
        ChatRepository chatRepo = repository;
        byte[] fileBytes = chatRepo.storage.readFile(fileName);
        // A missing file is signalled by readFile returning null, so no decryption is tried.
        if (fileBytes == null) return null;
        try {
            // Catching Throwable and wrapping it with createFailure gives a result-or-failure
            // value, so a wrong IV or damaged file yields null instead of an exception.
            decryptResult = chatRepo.crypto.decryptAes(ivBase64, fileBytes);
        } catch (Throwable th) {
            decryptResult = ResultKt.createFailure(th);
        }
        // Only a failure has an exception to log; a successful value gives null here.
        Throwable launcher = decryptResult instanceof Result.Failure ? ((Result.Failure) decryptResult).exception : null;
        if (launcher != null) {
            Log.w("ChatRepository",
                    "Не удалось расшифровать вложение из локального хранилища (" + fileName + ")",
                    launcher);
        }
        // On success the decrypted value is returned as is.
        return (decryptResult instanceof Result.Failure) ? null : decryptResult;
    }
}
