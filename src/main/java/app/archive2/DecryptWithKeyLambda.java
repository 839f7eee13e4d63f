/*
 * Coroutine body that decrypts a byte array with a fixed SecretKeySpec through
 * CipherHelper.decrypt and returns its result directly. Unlike the two holder-based decrypt
 * lambdas, it neither reads a shared key reference nor catches failures.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import app.crypto.CipherHelper;
import javax.crypto.spec.SecretKeySpec;

public final class DecryptWithKeyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatRepository this$0;
    public final SecretKeySpec $key;
    public final byte[] $cipherBytes;

    public DecryptWithKeyLambda(ChatRepository chatRepository, SecretKeySpec secretKeySpec, byte[] cipherBytes, Continuation continuation) {
        super(2, continuation);
        this.this$0 = chatRepository;
        this.$key = secretKeySpec;
        this.$cipherBytes = cipherBytes;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((DecryptWithKeyLambda) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; the copy carries only the repository, key and bytes.
        return new DecryptWithKeyLambda(this.this$0, this.$key, this.$cipherBytes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Any exception from decrypt propagates to the caller instead of becoming a Result
        // failure.
        return CipherHelper.decrypt(this.$key, this.$cipherBytes);
    }
}
