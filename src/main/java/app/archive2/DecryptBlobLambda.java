package app.archive2;

import app.crypto.CipherInput;
import app.crypto.CipherOps;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts $encryptedBlob with the key read from $keyHolder at run time. Every invocation creates
 * a fresh copy for the new continuation.
 */
public final class DecryptBlobLambda extends c6.i_2 implements j6.e_2 {
    public Object scope;
    public final ChatRepository this$0;
    public final k6.u_2 $keyHolder;
    public final CipherInput $encryptedBlob;

    public DecryptBlobLambda(ChatRepository chatRepository, k6.u_2 keyHolder, CipherInput cipherInput, a6.d_2 continuation) {
        super(2, continuation);
        this.this$0 = chatRepository;
        this.$keyHolder = keyHolder;
        this.$encryptedBlob = cipherInput;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v6.z_2 coroutineScope = (v6.z_2) obj;
        return ((DecryptBlobLambda) l((a6.d_2) obj2, coroutineScope)).o(W5.z_2.a);
    }

    @Override
    public final a6.d_2 l(a6.d_2 continuation, Object obj) {
        DecryptBlobLambda decryptBlobLambda = new DecryptBlobLambda(this.this$0, this.$keyHolder, this.$encryptedBlob, continuation);
        decryptBlobLambda.scope = obj;
        return decryptBlobLambda;
    }

    @Override
    public final Object o(Object obj) {
        O2.w_2.H(obj);
        Object outcome;
        // Any throwable is captured into the returned W5.m_2, so a bad key or corrupt blob never
        // escapes as an exception.
        try {
            SecretKeySpec key = (SecretKeySpec) this.$keyHolder.i;
            outcome = CipherOps.decryptInput(key, this.$encryptedBlob);
        } catch (Throwable th) {
            outcome = O2.w_2.l(th);
        }
        return new W5.m_2(outcome);
    }
}
