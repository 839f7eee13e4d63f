/*
 * Encrypts one status text for one recipient. The three-argument invoke takes a numeric id, a
 * SecretKeySpec and a continuation, and builds a fresh loader holding them. invokeSuspend then
 * encrypts statusText with that key and wraps the ciphertext, nonce and HMAC into a
 * StatusRecipientDto. Nothing suspends, so the DTO is returned directly.
 */
package app.archive2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.crypto.CipherHelper;
import app.crypto.EncryptedBlob;
import kotlin.jvm.functions.Function3;
import app.remote.StatusRecipientDto;
import kotlin.ResultKt;
import kotlin.Unit;

import javax.crypto.spec.SecretKeySpec;

public final class KeyInfoLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only by invoke. The instance built by the constructor keeps 0 and a null key.
     */
    public long recipientId;
    public final StatusRepository repository;
    public SecretKeySpec key;
    public final String statusText;

    public KeyInfoLoader(StatusRepository repository, String statusText, Continuation continuation) {
        super(3, continuation);
        this.repository = repository;
        this.statusText = statusText;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Any Number is accepted; an Integer 5 becomes 5L.
        long statusId = ((Number) obj).longValue();
        SecretKeySpec key = (SecretKeySpec) obj2;
        Continuation c = (Continuation) obj3;
        KeyInfoLoader keyInfo = new KeyInfoLoader(this.repository, this.statusText, c);
        keyInfo.recipientId = statusId;
        keyInfo.key = key;
        // Runs the new instance and leaves this one untouched, so one template can serve many
        // recipients.
        return keyInfo.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        long statusRecipientId = this.recipientId;
        SecretKeySpec keySpec = this.key;
        CipherHelper cipherHelper = this.repository.sessionCrypto;
        String plaintext = this.statusText;
        cipherHelper.getClass();
        EncryptedBlob blob = CipherHelper.encrypt(keySpec, plaintext);
        String str = blob.getHmacSha256();
        String ct = blob.getCiphertext();
        String nonce = blob.getNonce();
        // Argument order matters: id, ciphertext, nonce, HMAC, then null for the last field.
        StatusRecipientDto dto = new StatusRecipientDto(statusRecipientId, ct, nonce, str, null);
        return dto;
    }
}
