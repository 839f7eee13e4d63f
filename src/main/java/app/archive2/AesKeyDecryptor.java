/*
 * Decrypts a byte array with a given SecretKeySpec inside a coroutine by passing both to the
 * static CipherHelper.decrypt. invoke clones the lambda onto the supplied continuation and returns
 * the result directly, without ever suspending.
 */
package app.archive2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.crypto.CipherHelper;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import javax.crypto.spec.SecretKeySpec;

public final class AesKeyDecryptor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] data;
    public final SecretKeySpec keySpec;
    /**
     * Read only to null-check its sessionCrypto field. The decryption itself does not use the
     * repository.
     */
    public final ChatRepository repository;

    public AesKeyDecryptor(ChatRepository repository, SecretKeySpec keySpec, byte[] data, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.keySpec = keySpec;
        this.data = data;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AesKeyDecryptor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AesKeyDecryptor(this.repository, this.keySpec, this.data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ChatRepository repo = this.repository;
        // getClass() throws NullPointerException when sessionCrypto is null, so a missing helper
        // fails here even though decrypt is static.
        repo.sessionCrypto.getClass();
        return CipherHelper.decrypt(this.keySpec, this.data);
    }
}
