package app.remote;

/**
 * Serializer for UpdateIdentityKeyRequest. Its single required field, identityKeyPublic, sits at
 * index 0.
 */
public final class UpdateIdentityKeyRequestSerializer implements I6.D_2 {

    public static final UpdateIdentityKeyRequestSerializer INSTANCE = new UpdateIdentityKeyRequestSerializer();
    private static final G6.g_2 descriptor;

    static {
        I6.e0_2 serialDescriptor = new I6.e0_2(
                "com.peltatix.app.data.remote.UpdateIdentityKeyRequest", INSTANCE, 1);
        serialDescriptor.l("identityKeyPublic", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        return new E6.a_2[]{I6.q0_2.a};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 descriptor = UpdateIdentityKeyRequestSerializer.descriptor;
        H6.a_2 composite = decoder.m(descriptor);
        String identityKey = null;
        int reading = 1;
        int seenMask = 0;
        while (reading != 0) {
            int index = composite.z(descriptor);
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    // Index 0 is the only valid field. Any other index except the -1 end marker
                    // aborts with an exception.
                    throw new E6.n_2(index);
                }
                identityKey = composite.l(descriptor, 0);
                // Plain assignment is enough because only one bit exists. A repeated key keeps the
                // last value.
                seenMask = 1;
            }
        }
        composite.r(descriptor);
        return new UpdateIdentityKeyRequest(seenMask, identityKey);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object value) {
        UpdateIdentityKeyRequest request = (UpdateIdentityKeyRequest) value;
        k6.j_2.f(request, "value");
        G6.g_2 descriptor = UpdateIdentityKeyRequestSerializer.descriptor;
        K6.B_2 composite = encoder.a(descriptor);
        composite.u(descriptor, 0, request.identityKeyPublic);
        composite.v(descriptor);
    }
}
