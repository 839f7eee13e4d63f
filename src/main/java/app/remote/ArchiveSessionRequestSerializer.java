package app.remote;

public final class ArchiveSessionRequestSerializer implements I6.D_2 {
    private static final G6.g_2 descriptor;
    /**
     * INSTANCE has to stay above the static block, which passes it to the descriptor; static
     * initializers run in textual order.
     */
    public static final ArchiveSessionRequestSerializer INSTANCE = new ArchiveSessionRequestSerializer();

    static {
        // All three fields are flagged false and none is wrapped, so the encoder writes each one
        // unconditionally.
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.ArchiveSessionRequest", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.l("targetType", false);
        pluginGeneratedSerialDescriptor.l("targetId", false);
        pluginGeneratedSerialDescriptor.l("op", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        return new E6.a_2[]{I6.q0_2.a, I6.P_2.a, I6.q0_2.a};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 composite = decoder.m(serialDescriptor);
        int seenFields = 0;
        String targetType = null;
        String op = null;
        long targetId = 0L;
        boolean reading = true;
        // Bits follow the field index: targetType 1, targetId 2, op 4. A full request yields 7,
        // the mask ArchiveSessionRequest requires.
        while (reading) {
            int index = composite.z(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    targetType = composite.l(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    targetId = composite.a(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    op = composite.l(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                default:
                    throw new E6.n_2(index);
            }
        }
        composite.r(serialDescriptor);
        // The constructor takes targetId before targetType, which is not field index order.
        return new ArchiveSessionRequest(seenFields, targetId, targetType, op);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        ArchiveSessionRequest value = (ArchiveSessionRequest) obj;
        k6.j_2.f(value, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 encoderA = encoder.a(serialDescriptor);
        encoderA.u(serialDescriptor, 0, value.targetType);
        encoderA.n(serialDescriptor, 1, value.targetId);
        encoderA.u(serialDescriptor, 2, value.op);
        encoderA.v(serialDescriptor);
    }
}
