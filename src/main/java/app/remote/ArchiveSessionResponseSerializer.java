package app.remote;

public final class ArchiveSessionResponseSerializer implements I6.D_2 {
    private static final G6.g_2 descriptor;
    /**
     * INSTANCE has to stay above the static block, which passes it to the descriptor; static
     * initializers run in textual order.
     */
    public static final ArchiveSessionResponseSerializer INSTANCE = new ArchiveSessionResponseSerializer();

    static {
        // Seven fields, all flagged false. targetType, targetId and op share their names with the
        // fields of ArchiveSessionRequest.
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.ArchiveSessionResponse", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.l("baseUrl", false);
        pluginGeneratedSerialDescriptor.l("token", false);
        pluginGeneratedSerialDescriptor.l("expiresAt", false);
        pluginGeneratedSerialDescriptor.l("targetType", false);
        pluginGeneratedSerialDescriptor.l("targetId", false);
        pluginGeneratedSerialDescriptor.l("op", false);
        pluginGeneratedSerialDescriptor.l("role", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.q0_2 stringSerializer = I6.q0_2.a;
        // Longs sit at index 2 (expiresAt) and index 4 (targetId), and the rest are strings.
        // Reordering here means changing the reads in b and the writes in d as well.
        return new E6.a_2[]{stringSerializer, stringSerializer, I6.P_2.a, stringSerializer, I6.P_2.a, stringSerializer, stringSerializer};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 composite = decoder.m(serialDescriptor);
        int seenFields = 0;
        String baseUrl = null;
        String token = null;
        String targetType = null;
        String op = null;
        String role = null;
        long expiresAt = 0L;
        long targetId = 0L;
        boolean reading = true;
        // Bits run baseUrl 0x01, token 0x02, expiresAt 0x04, targetType 0x08, targetId 0x10, op
        // 0x20, role 0x40; a complete response gives 0x7F.
        while (reading) {
            int index = composite.z(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    baseUrl = composite.l(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    token = composite.l(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    expiresAt = composite.a(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    targetType = composite.l(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    targetId = composite.a(serialDescriptor, 4);
                    seenFields |= 0x10;
                    break;
                case 5:
                    op = composite.l(serialDescriptor, 5);
                    seenFields |= 0x20;
                    break;
                case 6:
                    role = composite.l(serialDescriptor, 6);
                    seenFields |= 0x40;
                    break;
                default:
                    // Any index of 7 or more, or below -1, lands here and throws.
                    throw new E6.n_2(index);
            }
        }
        composite.r(serialDescriptor);
        // Arguments follow field index order, and seenFields is not checked in this class.
        return new ArchiveSessionResponse(seenFields, baseUrl, token, expiresAt, targetType, targetId, op, role);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        ArchiveSessionResponse value = (ArchiveSessionResponse) obj;
        k6.j_2.f(value, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 encoderA = encoder.a(serialDescriptor);
        // All seven fields are written with no presence test, matching their false flags.
        encoderA.u(serialDescriptor, 0, value.baseUrl);
        encoderA.u(serialDescriptor, 1, value.token);
        encoderA.n(serialDescriptor, 2, value.expiresAt);
        encoderA.u(serialDescriptor, 3, value.targetType);
        encoderA.n(serialDescriptor, 4, value.targetId);
        encoderA.u(serialDescriptor, 5, value.op);
        encoderA.u(serialDescriptor, 6, value.role);
        encoderA.v(serialDescriptor);
    }
}
