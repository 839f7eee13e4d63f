/*
 * Coroutine body that decrypts an EncryptedBlob with the key held in a shared reference, returning
 * the plaintext or a captured failure boxed by ResultBox. invoke builds a fresh copy bound to the
 * given scope and continuation and runs it straight away.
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

public final class DecryptBlobLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ChatRepository this$0;
    /**
     * The key is read from element only when the body runs, so a value stored after construction
     * is used; anything other than a SecretKeySpec fails the cast.
     */
    public final Ref.ObjectRef $keyHolder;
    public final EncryptedBlob $encryptedBlob;

    public DecryptBlobLambda(ChatRepository chatRepository, Ref.ObjectRef keyHolder, EncryptedBlob cipherInput, Continuation continuation) {
        super(2, continuation);
        this.this$0 = chatRepository;
        this.$keyHolder = keyHolder;
        this.$encryptedBlob = cipherInput;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((DecryptBlobLambda) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DecryptBlobLambda decryptBlobLambda = new DecryptBlobLambda(this.this$0, this.$keyHolder, this.$encryptedBlob, continuation);
        decryptBlobLambda.scope = obj;
        return decryptBlobLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed on resume is rethrown here, before any decryption.
        ResultKt.throwOnFailure(obj);
        Object outcome;
        // Any throwable is captured into the returned Result, so a bad key or corrupt blob never
        // escapes as an exception.
        try {
            SecretKeySpec key = (SecretKeySpec) this.$keyHolder.element;
            outcome = CipherHelper.decryptInput(key, this.$encryptedBlob);
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // outcome is either the decryptInput return value or a failure object; both go through
        // ResultBox.box.
        return ResultBox.box(outcome);
    }
}
