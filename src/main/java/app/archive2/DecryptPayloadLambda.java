package app.archive2;

import app.crypto.CipherInput;
import app.crypto.CipherOps;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts $encryptedPayload with whatever key $keyHolder holds when the block runs, not when the
 * block was created.
 */
public final class DecryptPayloadLambda extends c6.i_2 implements j6.e_2 {
    public Object scope;
    public final ChatRepository this$0;
    public final k6.u_2 $keyHolder;
    public final CipherInput $encryptedPayload;

    public DecryptPayloadLambda(ChatRepository chatRepository, k6.u_2 keyHolder, CipherInput cipherInput, a6.d_2 continuation) {
        super(2, continuation);
        this.this$0 = chatRepository;
        this.$keyHolder = keyHolder;
        this.$encryptedPayload = cipherInput;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v6.z_2 coroutineScope = (v6.z_2) obj;
        return ((DecryptPayloadLambda) l((a6.d_2) obj2, coroutineScope)).o(W5.z_2.a);
    }

    @Override
    public final a6.d_2 l(a6.d_2 continuation, Object obj) {
        DecryptPayloadLambda decryptPayloadLambda = new DecryptPayloadLambda(this.this$0, this.$keyHolder, this.$encryptedPayload, continuation);
        decryptPayloadLambda.scope = obj;
        return decryptPayloadLambda;
    }

    @Override
    public final Object o(Object obj) {
        O2.w_2.H(obj);
        Object outcome;
        // Any throwable, including a failed cast of the held key, is captured into the returned
        // W5.m_2 rather than propagated.
        try {
            SecretKeySpec key = (SecretKeySpec) this.$keyHolder.i;
            outcome = CipherOps.decryptInput(key, this.$encryptedPayload);
        } catch (Throwable th) {
            outcome = O2.w_2.l(th);
        }
        return new W5.m_2(outcome);
    }
}
