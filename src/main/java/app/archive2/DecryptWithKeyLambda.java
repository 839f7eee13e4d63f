package app.archive2;

import app.crypto.CipherOps;
import javax.crypto.spec.SecretKeySpec;

/**
 * Suspend block that decrypts $cipherBytes with $key. Every invocation builds a fresh copy bound
 * to the new continuation and runs it.
 */
public final class DecryptWithKeyLambda extends c6.i_2 implements j6.e_2 {
    public final ChatRepository this$0;
    public final SecretKeySpec $key;
    public final byte[] $cipherBytes;

    public DecryptWithKeyLambda(ChatRepository chatRepository, SecretKeySpec secretKeySpec, byte[] cipherBytes, a6.d_2 continuation) {
        super(2, continuation);
        this.this$0 = chatRepository;
        this.$key = secretKeySpec;
        this.$cipherBytes = cipherBytes;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v6.z_2 coroutineScope = (v6.z_2) obj;
        return ((DecryptWithKeyLambda) l((a6.d_2) obj2, coroutineScope)).o(W5.z_2.a);
    }

    @Override
    public final a6.d_2 l(a6.d_2 continuation, Object obj) {
        return new DecryptWithKeyLambda(this.this$0, this.$key, this.$cipherBytes, continuation);
    }

    @Override
    public final Object o(Object obj) {
        O2.w_2.H(obj);
        // Exceptions thrown by decrypt are not caught here, so they reach whoever awaits the
        // block.
        return CipherOps.decrypt(this.$key, this.$cipherBytes);
    }
}
