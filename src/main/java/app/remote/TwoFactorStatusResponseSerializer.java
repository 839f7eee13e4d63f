package app.remote;

/**
 * Serializer for TwoFactorStatusResponse. Indices 0, 1 and 2 follow the descriptor's declaration
 * order, and a(), b() and d() must use the same order.
 */
public final class TwoFactorStatusResponseSerializer implements I6.D_2 {

    public static final TwoFactorStatusResponseSerializer INSTANCE = new TwoFactorStatusResponseSerializer();
    private static final G6.g_2 descriptor;

    static {
        I6.e0_2 serialDescriptor = new I6.e0_2(
                "com.peltatix.app.data.remote.TwoFactorStatusResponse", INSTANCE, 3);
        // The second argument is true exactly for the fields the constructor treats as optional.
        // enabled is required; the other two get defaults when absent.
        serialDescriptor.l("enabled", false);
        serialDescriptor.l("confirmedAt", true);
        serialDescriptor.l("recoveryCodesRemaining", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.P_2 longSerializer = I6.P_2.a;
        // confirmedAt may be null, so its slot takes the wrapped long serializer.
        // recoveryCodesRemaining uses the plain one.
        E6.a_2 nullableLongSerializer = w1.g_2.G(longSerializer);
        return new E6.a_2[]{I6.f_2.a, nullableLongSerializer, longSerializer};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 descriptor = TwoFactorStatusResponseSerializer.descriptor;
        H6.a_2 composite = decoder.m(descriptor);
        int seenMask = 0;
        boolean enabled = false;
        Long confirmedAt = null;
        long recoveryCodesRemaining = 0L;
        int reading = 1;
        while (reading != 0) {
            int index = composite.z(descriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                enabled = composite.v(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                confirmedAt = (Long) composite.q(descriptor, 1, I6.P_2.a, confirmedAt);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Any index other than -1, 0, 1 or 2 aborts decoding with an exception.
                    throw new E6.n_2(index);
                }
                recoveryCodesRemaining = composite.a(descriptor, 2);
                seenMask |= 4;
            }
        }
        composite.r(descriptor);
        return new TwoFactorStatusResponse(seenMask, enabled, confirmedAt, recoveryCodesRemaining);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object value) {
        TwoFactorStatusResponse response = (TwoFactorStatusResponse) value;
        k6.j_2.f(response, "value");
        G6.g_2 descriptor = TwoFactorStatusResponseSerializer.descriptor;
        K6.B_2 composite = encoder.a(descriptor);
        composite.c(descriptor, 0, response.enabled);
        // Defaults are skipped unless composite.w returns true. A null confirmedAt or a zero count
        // is left out, and decoding restores the same null and 0.
        if (composite.w(descriptor) || response.confirmedAt != null) {
            composite.p(descriptor, 1, I6.P_2.a, response.confirmedAt);
        }
        if (composite.w(descriptor) || response.recoveryCodesRemaining != 0L) {
            composite.n(descriptor, 2, response.recoveryCodesRemaining);
        }
        composite.v(descriptor);
    }
}
