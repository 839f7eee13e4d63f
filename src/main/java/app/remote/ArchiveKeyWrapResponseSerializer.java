package app.remote;

public final class ArchiveKeyWrapResponseSerializer implements I6.D_2 {
    public static final ArchiveKeyWrapResponseSerializer INSTANCE = new ArchiveKeyWrapResponseSerializer();
    private static final G6.g_2 descriptor;

    static {
        // All seven names are registered with false. This matches the constructor, which demands
        // that every bit of 127 be set.
        I6.e0_2 serialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.ArchiveKeyWrapResponse", INSTANCE, 7);
        serialDescriptor.l("keyEpoch", false);
        serialDescriptor.l("userId", false);
        serialDescriptor.l("wrappedCiphertext", false);
        serialDescriptor.l("wrappedNonce", false);
        serialDescriptor.l("wrappedHmac", false);
        serialDescriptor.l("wrappedByUserId", false);
        serialDescriptor.l("createdAtMs", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        // The order follows the descriptor indices: I6.K_2 for keyEpoch, I6.P_2 for the three long
        // fields, and I6.q0_2 for the three strings.
        return new E6.a_2[]{I6.K_2.a, I6.P_2.a, I6.q0_2.a, I6.q0_2.a, I6.q0_2.a, I6.P_2.a, I6.P_2.a};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 compositeDecoder = decoder.m(serialDescriptor);
        boolean reading = true;
        // These zeros and nulls are only placeholders. If any element is absent, the constructor
        // rejects the result. For example, a missing createdAtMs leaves seen at 63, not 127.
        int keyEpoch = 0;
        int seen = 0;
        long userId = 0;
        long wrappedByUserId = 0;
        long createdAtMs = 0;
        String wrappedCiphertext = null;
        String wrappedNonce = null;
        String wrappedHmac = null;
        while (reading) {
            int index = compositeDecoder.z(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    keyEpoch = compositeDecoder.t(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    userId = compositeDecoder.a(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    wrappedCiphertext = compositeDecoder.l(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    wrappedNonce = compositeDecoder.l(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    wrappedHmac = compositeDecoder.l(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    wrappedByUserId = compositeDecoder.a(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    createdAtMs = compositeDecoder.a(serialDescriptor, 6);
                    seen |= 64;
                    break;
                default:
                    throw new E6.n_2(index);
            }
        }
        compositeDecoder.r(serialDescriptor);
        return new ArchiveKeyWrapResponse(seen, keyEpoch, userId, wrappedCiphertext, wrappedNonce, wrappedHmac, wrappedByUserId, createdAtMs);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        ArchiveKeyWrapResponse value = (ArchiveKeyWrapResponse) obj;
        k6.j_2.f(value, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 localEncoder = encoder.a(serialDescriptor);
        // l takes the index before the value and the descriptor, unlike n and u below, so keep
        // this argument order.
        localEncoder.l(0, value.keyEpoch, serialDescriptor);
        localEncoder.n(serialDescriptor, 1, value.userId);
        localEncoder.u(serialDescriptor, 2, value.wrappedCiphertext);
        localEncoder.u(serialDescriptor, 3, value.wrappedNonce);
        localEncoder.u(serialDescriptor, 4, value.wrappedHmac);
        localEncoder.n(serialDescriptor, 5, value.wrappedByUserId);
        // Every field is written unconditionally, because none of them may be missing when
        // decoded.
        localEncoder.n(serialDescriptor, 6, value.createdAtMs);
        localEncoder.v(serialDescriptor);
    }
}
