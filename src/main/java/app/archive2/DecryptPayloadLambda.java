/*
 * Coroutine body that decrypts an encrypted payload with the SecretKeySpec in a shared key holder
 * and hands the result, or a captured failure, to ResultBox.box. Each invoke creates a new
 * instance carrying the same repository, holder and payload, and runs it once with Unit.
 */
package app.archive2;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import app.crypto.EncryptedBlob;
import app.crypto.CipherHelper;
import javax.crypto.spec.SecretKeySpec;

public final class DecryptPayloadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ChatRepository this$0;
    /**
     * Shared reference whose element must hold a SecretKeySpec when the body runs; an empty holder
     * passes null to decryptInput.
     */
    public final Ref.ObjectRef $keyHolder;
    public final EncryptedBlob $encryptedPayload;

    public DecryptPayloadLambda(ChatRepository chatRepository, Ref.ObjectRef keyHolder, EncryptedBlob cipherInput, Continuation continuation) {
        super(2, continuation);
        this.this$0 = chatRepository;
        this.$keyHolder = keyHolder;
        this.$encryptedPayload = cipherInput;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((DecryptPayloadLambda) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DecryptPayloadLambda decryptPayloadLambda = new DecryptPayloadLambda(this.this$0, this.$keyHolder, this.$encryptedPayload, continuation);
        decryptPayloadLambda.scope = obj;
        return decryptPayloadLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        Object outcome;
        // Any throwable, including a failed cast of the held key, is captured into the returned
        // Result rather than propagated.
        try {
            SecretKeySpec key = (SecretKeySpec) this.$keyHolder.element;
            outcome = CipherHelper.decryptInput(key, this.$encryptedPayload);
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // Both outcomes come back through this return, never as an exception thrown from the
        // decrypt step.
        return ResultBox.box(outcome);
    }
}
