package app.remote;

/**
 * Serializer for RelayConfirmResponse. All three fields are required, so the encoder always writes
 * each one and the constructor rejects any mask short of 7.
 */
public final class RelayConfirmResponseSerializer implements I6.D_2 {

    public static final RelayConfirmResponseSerializer INSTANCE = new RelayConfirmResponseSerializer();
    private static final G6.g_2 descriptor;

    static {
        I6.e0_2 serialDescriptor = new I6.e0_2(
                "com.peltatix.app.data.remote.RelayConfirmResponse", INSTANCE, 3);
        serialDescriptor.l("blobId", false);
        serialDescriptor.l("confirmed", false);
        serialDescriptor.l("deleted", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        // One boolean serializer instance serves both the confirmed and the deleted slot.
        I6.f_2 booleanSerializer = I6.f_2.a;
        return new E6.a_2[]{I6.q0_2.a, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 descriptor = RelayConfirmResponseSerializer.descriptor;
        H6.a_2 composite = decoder.m(descriptor);
        String blobId = null;
        int reading = 1;
        int seenMask = 0;
        boolean confirmed = false;
        boolean deleted = false;
        while (reading != 0) {
            int index = composite.z(descriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                // A repeated key overwrites the earlier value, so only the last occurrence is
                // kept.
                blobId = composite.l(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                confirmed = composite.v(descriptor, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Any index above 2, other than the -1 end marker, aborts decoding with an
                    // exception.
                    throw new E6.n_2(index);
                }
                deleted = composite.v(descriptor, 2);
                seenMask |= 4;
            }
        }
        composite.r(descriptor);
        return new RelayConfirmResponse(seenMask, blobId, confirmed, deleted);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object value) {
        RelayConfirmResponse response = (RelayConfirmResponse) value;
        k6.j_2.f(response, "value");
        G6.g_2 descriptor = RelayConfirmResponseSerializer.descriptor;
        K6.B_2 composite = encoder.a(descriptor);
        composite.u(descriptor, 0, response.blobId);
        composite.c(descriptor, 1, response.confirmed);
        composite.c(descriptor, 2, response.deleted);
        composite.v(descriptor);
    }
}
