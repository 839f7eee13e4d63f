package app.remote;

/**
 * Serializer for ArchiveBootstrapResponse. Index 0 is state and index 1 is readSession in a(), b()
 * and d(), and both are required.
 */
public final class ArchiveBootstrapResponseSerializer implements I6.D_2 {

    public static final ArchiveBootstrapResponseSerializer INSTANCE = new ArchiveBootstrapResponseSerializer();
    private static final G6.g_2 descriptor;

    static {
        I6.e0_2 serialDescriptor = new I6.e0_2(
                "com.peltatix.app.data.remote.ArchiveBootstrapResponse", INSTANCE, 2);
        serialDescriptor.l("state", false);
        serialDescriptor.l("readSession", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        return new E6.a_2[]{ArchiveStateResponseSerializer.INSTANCE, ArchiveSessionResponseSerializer.INSTANCE};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 descriptor = ArchiveBootstrapResponseSerializer.descriptor;
        H6.a_2 composite = decoder.m(descriptor);
        // Both locals start null and stay null if their key never arrives. The constructor's mask
        // check rejects that case.
        ArchiveStateResponse state = null;
        int reading = 1;
        int seenMask = 0;
        ArchiveSessionResponse readSession = null;
        while (reading != 0) {
            int index = composite.z(descriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                // A repeated key is decoded again, and the value read so far is passed along.
                state = (ArchiveStateResponse) composite.n(descriptor, 0, ArchiveStateResponseSerializer.INSTANCE,
                        state);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    throw new E6.n_2(index);
                }
                readSession = (ArchiveSessionResponse) composite.n(descriptor, 1,
                        ArchiveSessionResponseSerializer.INSTANCE, readSession);
                seenMask |= 2;
            }
        }
        composite.r(descriptor);
        return new ArchiveBootstrapResponse(seenMask, state, readSession);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object value) {
        ArchiveBootstrapResponse response = (ArchiveBootstrapResponse) value;
        k6.j_2.f(response, "value");
        G6.g_2 descriptor = ArchiveBootstrapResponseSerializer.descriptor;
        K6.B_2 composite = encoder.a(descriptor);
        // Both fields are always written, because neither has a default to omit.
        composite.q(descriptor, 0, ArchiveStateResponseSerializer.INSTANCE, response.state);
        composite.q(descriptor, 1, ArchiveSessionResponseSerializer.INSTANCE, response.readSession);
        composite.v(descriptor);
    }
}
