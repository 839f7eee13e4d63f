package app.remote;

import k6.j_2;

public final class ClientVersionRequestSerializer implements I6.D_2 {
    public static final ClientVersionRequestSerializer INSTANCE = new ClientVersionRequestSerializer();
    private static final G6.g_2 descriptor;

    static {
        // There are two elements and both are required (false). Indices 0 and 1 must keep this
        // order, because b and d use the same indices.
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.ClientVersionRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.l("appVersion", false);
        pluginGeneratedSerialDescriptor.l("appVersionCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        // These element serializers are listed in descriptor order: index 0 is appVersion and
        // index 1 is appVersionCode.
        return new E6.a_2[]{I6.q0_2.a, I6.K_2.a};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 compositeDecoderBeginStructure = decoder.m(serialDescriptor);
        String appVersion = null;
        boolean decoding = true;
        int seen = 0;
        int appVersionCode = 0;
        // The loop reads elements until the decoder returns -1, and any index other than 0 or 1
        // throws. seen records which fields arrived so the constructor can reject missing ones.
        while (decoding) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.z(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    appVersion = compositeDecoderBeginStructure.l(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        throw new E6.n_2(iDecodeElementIndex);
                    }
                    appVersionCode = compositeDecoderBeginStructure.t(serialDescriptor, 1);
                    seen |= 2;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoderBeginStructure.r(serialDescriptor);
        // The argument order differs from the field order: appVersion comes before the seen
        // bitmask.
        return new ClientVersionRequest(appVersion, seen, appVersionCode);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object value) {
        ClientVersionRequest request = (ClientVersionRequest) value;
        j_2.f(request, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 encoderBeginStructure = encoder.a(serialDescriptor);
        encoderBeginStructure.u(serialDescriptor, 0, request.appVersion);
        encoderBeginStructure.l(1, request.appVersionCode, serialDescriptor);
        encoderBeginStructure.v(serialDescriptor);
    }
}
