package app.remote;

import k6.j_2;

public final class TwoFactorSetupResponseSerializer implements I6.D_2 {
    public static final TwoFactorSetupResponseSerializer INSTANCE = new TwoFactorSetupResponseSerializer();
    private static final G6.g_2 descriptor;

    static {
        // There are two elements, secret and otpauthUri, and both are required. Their indices 0
        // and 1 are shared with b and d.
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.TwoFactorSetupResponse", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.l("secret", false);
        pluginGeneratedSerialDescriptor.l("otpauthUri", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.q0_2 stringSerializer = I6.q0_2.a;
        return new E6.a_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 compositeDecoderBeginStructure = decoder.m(serialDescriptor);
        String secret = null;
        String otpauthUri = null;
        boolean decoding = true;
        int seen = 0;
        // The loop reads until -1, and any index other than 0 or 1 throws. A repeated key
        // overwrites the earlier value, and its bit stays set.
        while (decoding) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.z(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    secret = compositeDecoderBeginStructure.l(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        throw new E6.n_2(iDecodeElementIndex);
                    }
                    otpauthUri = compositeDecoderBeginStructure.l(serialDescriptor, 1);
                    seen |= 2;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoderBeginStructure.r(serialDescriptor);
        // Both bits of seen (mask 3) must be set, or the TwoFactorSetupResponse constructor fails.
        return new TwoFactorSetupResponse(seen, secret, otpauthUri);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object value) {
        TwoFactorSetupResponse response = (TwoFactorSetupResponse) value;
        j_2.f(response, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 encoderBeginStructure = encoder.a(serialDescriptor);
        // Both fields are always written, so neither may be null.
        encoderBeginStructure.u(serialDescriptor, 0, response.secret);
        encoderBeginStructure.u(serialDescriptor, 1, response.otpauthUri);
        encoderBeginStructure.v(serialDescriptor);
    }
}
