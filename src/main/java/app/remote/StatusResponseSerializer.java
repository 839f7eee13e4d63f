package app.remote;

public final class StatusResponseSerializer implements I6.D_2 {
    private static final G6.g_2 descriptor;
    /**
     * INSTANCE has to stay above the static block, which passes it to the descriptor; static
     * initializers run in textual order.
     */
    public static final StatusResponseSerializer INSTANCE = new StatusResponseSerializer();

    static {
        // Every field is flagged false, so none may be missing, and the encoder writes all five
        // unconditionally.
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.StatusResponse", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("authorUserId", false);
        pluginGeneratedSerialDescriptor.l("contentType", false);
        pluginGeneratedSerialDescriptor.l("createdAt", false);
        pluginGeneratedSerialDescriptor.l("expiresAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.P_2 longSerializer = I6.P_2.a;
        // Index 2, contentType, is the only string. id, authorUserId, createdAt and expiresAt
        // share longSerializer and are read with composite.a.
        return new E6.a_2[]{longSerializer, longSerializer, I6.q0_2.a, longSerializer, longSerializer};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 composite = decoder.m(serialDescriptor);
        int seenFields = 0;
        long id = 0L;
        long authorUserId = 0L;
        long createdAt = 0L;
        long expiresAt = 0L;
        String contentType = null;
        boolean reading = true;
        // Fields may come in any order. Bits run from id 0x01 to expiresAt 0x10, so a complete
        // object gives 0x1F; only -1 ends the loop.
        while (reading) {
            int index = composite.z(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.a(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    authorUserId = composite.a(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    contentType = composite.l(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    createdAt = composite.a(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    expiresAt = composite.a(serialDescriptor, 4);
                    seenFields |= 0x10;
                    break;
                default:
                    throw new E6.n_2(index);
            }
        }
        composite.r(serialDescriptor);
        // seenFields is passed on without a check here, and the constructor arguments follow field
        // index order.
        return new StatusResponse(seenFields, id, authorUserId, contentType, createdAt, expiresAt);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        StatusResponse value = (StatusResponse) obj;
        k6.j_2.f(value, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 encoderA = encoder.a(serialDescriptor);
        encoderA.n(serialDescriptor, 0, value.id);
        encoderA.n(serialDescriptor, 1, value.authorUserId);
        encoderA.u(serialDescriptor, 2, value.contentType);
        encoderA.n(serialDescriptor, 3, value.createdAt);
        encoderA.n(serialDescriptor, 4, value.expiresAt);
        encoderA.v(serialDescriptor);
    }
}
