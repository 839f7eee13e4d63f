package app.remote;

public final class RenameChannelRequestSerializer implements I6.D_2 {
    public static final RenameChannelRequestSerializer INSTANCE = new RenameChannelRequestSerializer();
    private static final G6.g_2 descriptor;

    static {
        // name is registered with false and description with true. The RenameChannelRequest
        // constructor likewise requires only bit 1, for name.
        I6.e0_2 serialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.RenameChannelRequest", INSTANCE, 2);
        serialDescriptor.l("name", false);
        serialDescriptor.l("description", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.q0_2 stringSerializer = I6.q0_2.a;
        E6.a_2 descriptionSerializer = w1.g_2.G(stringSerializer);
        // The order must match the descriptor: name takes the plain string serializer, and
        // description the wrapped one.
        return new E6.a_2[]{stringSerializer, descriptionSerializer};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 compositeDecoder = decoder.m(serialDescriptor);
        String name = null;
        boolean reading = true;
        int seen = 0;
        String description = null;
        while (reading) {
            int index = compositeDecoder.z(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // name is read with l and has no previous value. description goes through q with
                // its previous value.
                name = compositeDecoder.l(serialDescriptor, 0);
                seen |= 1;
            } else if (index != 1) {
                throw new E6.n_2(index);
            } else {
                description = (String) compositeDecoder.q(serialDescriptor, 1, I6.q0_2.a, description);
                seen |= 2;
            }
        }
        compositeDecoder.r(serialDescriptor);
        return new RenameChannelRequest(seen, name, description);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        RenameChannelRequest value = (RenameChannelRequest) obj;
        k6.j_2.f(value, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 localEncoder = encoder.a(serialDescriptor);
        // name is always written. description is written only when it is non-null or when w asks
        // for defaults.
        localEncoder.u(serialDescriptor, 0, value.name);
        boolean shouldEncodeElementDefault = localEncoder.w(serialDescriptor);
        String description = value.description;
        if (shouldEncodeElementDefault || description != null) {
            localEncoder.p(serialDescriptor, 1, I6.q0_2.a, description);
        }
        localEncoder.v(serialDescriptor);
    }
}
