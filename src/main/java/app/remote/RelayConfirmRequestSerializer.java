package app.remote;

import k6.j_2;

public final class RelayConfirmRequestSerializer implements I6.D_2 {
    public static final RelayConfirmRequestSerializer INSTANCE = new RelayConfirmRequestSerializer();
    private static final G6.g_2 descriptor;

    static {
        // There is a single required element, leaseId, at index 0.
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.RelayConfirmRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.l("leaseId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        return new E6.a_2[]{I6.q0_2.a};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 compositeDecoderBeginStructure = decoder.m(serialDescriptor);
        String leaseId = null;
        boolean decoding = true;
        int seen = 0;
        while (decoding) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.z(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                decoding = false;
            } else {
                // Only index 0 is valid here, and any other index throws.
                if (iDecodeElementIndex != 0) {
                    throw new E6.n_2(iDecodeElementIndex);
                }
                leaseId = compositeDecoderBeginStructure.l(serialDescriptor, 0);
                // seen is assigned rather than ORed because there is only one field. A repeated
                // leaseId overwrites the earlier value.
                seen = 1;
            }
        }
        compositeDecoderBeginStructure.r(serialDescriptor);
        // If leaseId never arrived, seen is still 0 and the constructor rejects the object.
        return new RelayConfirmRequest(seen, leaseId);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object value) {
        RelayConfirmRequest request = (RelayConfirmRequest) value;
        j_2.f(request, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 encoderBeginStructure = encoder.a(serialDescriptor);
        encoderBeginStructure.u(serialDescriptor, 0, request.leaseId);
        encoderBeginStructure.v(serialDescriptor);
    }
}
