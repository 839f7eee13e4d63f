/*
 * Runs CipherHelper.decrypt over the captured bytes with the captured key, as a suspend lambda.
 * The repository supplies only the helper instance, which is null-checked and not otherwise used.
 * Each invoke builds a new instance on the given continuation and returns the decrypted value
 * straight away.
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

public final class AesKeyEncryptor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] data;
    public final SecretKeySpec keySpec;
    public final StatusRepository repository;

    public AesKeyEncryptor(StatusRepository statusRepository, SecretKeySpec secretKeySpec, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.repository = statusRepository;
        this.keySpec = secretKeySpec;
        this.data = bArr;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is cast and dropped, so nothing here depends on which
        // dispatcher runs it.
        return ((AesKeyEncryptor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AesKeyEncryptor(this.repository, this.keySpec, this.data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CipherHelper cipherHelper = this.repository.sessionCrypto;
        SecretKeySpec key = this.keySpec;
        byte[] content = this.data;
        // Throws NullPointerException if sessionCrypto is null. The call below is static and
        // ignores the instance.
        cipherHelper.getClass();
        return CipherHelper.decrypt(key, content);
    }
}
