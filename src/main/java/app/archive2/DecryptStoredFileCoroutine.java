package app.archive2;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Encrypts a file's bytes with the local-store key and saves the ciphertext atomically under the
 * message's name; returns the stored file name paired with the IV.
 */
public final class DecryptStoredFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] fileBytes;
    public final String fileName;
    public final ChatRepository repository;

    public DecryptStoredFileCoroutine(ChatRepository repository, byte[] fileBytes, String fileName, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.fileBytes = fileBytes;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call builds a fresh instance through create, so the same lambda object can be
        // started again without sharing state.
        return ((DecryptStoredFileCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; only the repository, bytes and file name are carried
        // over.
        return new DecryptStoredFileCoroutine(repository, fileBytes, fileName, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure($result);

        // Nothing here suspends, so the pair is returned directly, with the IV string passed back
        // unchanged beside the file name.
        Pair<byte[], String> parts = repository.crypto.encryptAes(fileBytes);
        byte[] ciphertext = parts.getFirst();
        String ivBase64 = parts.getSecond();
        String storedName = repository.storage.saveMessageFileAtomically(fileName, ciphertext);
        return new Pair<>(storedName, ivBase64);
    }
}
