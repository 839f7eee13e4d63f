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
 * Encrypts a file's bytes with the local-store key and saves the ciphertext under the message's
 * name; returns the stored file name paired with the IV.
 */
public final class DecryptFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] fileBytes;
    public final String fileName;
    public final ChatRepository repository;

    public DecryptFileCoroutine(ChatRepository chatRepo, byte[] data, String key, Continuation completion) {
        super(2, completion);
        this.repository = chatRepo;
        this.fileBytes = data;
        this.fileName = key;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call builds a fresh instance through create, so the same lambda object can be
        // started again without sharing state.
        return ((DecryptFileCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; only the repository, bytes and file name are carried
        // over.
        return new DecryptFileCoroutine(repository, fileBytes, fileName, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure($result);

        ChatRepository repo = repository;
        Pair<byte[], String> parts = repo.crypto.encryptAes(fileBytes);
        byte[] cipherBytes = parts.getFirst();
        String ivString = parts.getSecond();
        // This calls saveMessageFile, while DecryptStoredFileCoroutine saves atomically; apart
        // from that the two classes do the same steps.
        String storedName = repo.storage.saveMessageFile(fileName, cipherBytes);
        return new Pair<>(storedName, ivString);
    }
}
