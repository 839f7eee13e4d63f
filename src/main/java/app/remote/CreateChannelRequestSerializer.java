package app.remote;

/**
 * Serializer for CreateChannelRequest. Index 0 is name and is required. Index 1 is description,
 * which is nullable and optional. Index 2 is isPublic, which is optional and defaults to false.
 */
public final class CreateChannelRequestSerializer implements I6.D_2 {

    public static final CreateChannelRequestSerializer INSTANCE = new CreateChannelRequestSerializer();
    private static final G6.g_2 descriptor;

    static {
        I6.e0_2 serialDescriptor = new I6.e0_2(
                "com.peltatix.app.data.remote.CreateChannelRequest", INSTANCE, 3);
        serialDescriptor.l("name", false);
        serialDescriptor.l("description", true);
        serialDescriptor.l("isPublic", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.q0_2 stringSerializer = I6.q0_2.a;
        // The description slot uses the wrapped string serializer because description may be null.
        return new E6.a_2[]{stringSerializer, w1.g_2.G(stringSerializer), I6.f_2.a};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 descriptor = CreateChannelRequestSerializer.descriptor;
        H6.a_2 composite = decoder.m(descriptor);
        String name = null;
        int reading = 1;
        int seenMask = 0;
        boolean isPublic = false;
        String description = null;
        while (reading != 0) {
            int index = composite.z(descriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                name = composite.l(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // The description decoded so far is passed along, so a repeated key is decoded
                // with the earlier value in hand.
                description = (String) composite.q(descriptor, 1, I6.q0_2.a, description);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new E6.n_2(index);
                }
                isPublic = composite.v(descriptor, 2);
                seenMask |= 4;
            }
        }
        composite.r(descriptor);
        return new CreateChannelRequest(seenMask, name, description, isPublic);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object value) {
        CreateChannelRequest request = (CreateChannelRequest) value;
        k6.j_2.f(request, "value");
        G6.g_2 descriptor = CreateChannelRequestSerializer.descriptor;
        K6.B_2 composite = encoder.a(descriptor);
        composite.u(descriptor, 0, request.name);
        // Defaults are left out unless composite.w returns true. A null description or a false
        // isPublic is not written, and decoding restores null and false.
        if (composite.w(descriptor) || request.description != null) {
            composite.p(descriptor, 1, I6.q0_2.a, request.description);
        }
        if (composite.w(descriptor) || request.isPublic) {
            composite.c(descriptor, 2, request.isPublic);
        }
        composite.v(descriptor);
    }
}
