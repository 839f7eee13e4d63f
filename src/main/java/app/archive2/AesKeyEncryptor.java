package app.archive2;

import app.coroutine.CoroutineSingletons;
import app.coroutine.core.Continuation;
import app.coroutine.ext.CoroutineScope;
import app.coroutine.internal.ContinuationImpl;
import app.crypto.CipherHelper;
import app.functional.Function2;
import app.result.ResultKt;
import app.tuples.Unit;

import javax.crypto.spec.SecretKeySpec;

/**
 * Runs CipherHelper.decrypt on data with keySpec and returns its result. The scope argument is
 * ignored.
 */
public final class AesKeyEncryptor extends ContinuationImpl implements Function2 {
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
        return ((AesKeyEncryptor) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AesKeyEncryptor(this.repository, this.keySpec, this.data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CipherHelper cipherHelper = this.repository.sessionCrypto;
        SecretKeySpec key = this.keySpec;
        byte[] content = this.data;
        // getClass() throws NullPointerException when sessionCrypto is null. decrypt is static, so
        // this check is the instance's only use.
        cipherHelper.getClass();
        return CipherHelper.decrypt(key, content);
    }
}
