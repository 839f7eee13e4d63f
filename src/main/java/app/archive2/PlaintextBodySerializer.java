package app.archive2;

/**
 * Serializer for PlaintextBody. text at index 0 is required; replyToId at index 1 is optional and
 * may be null.
 */
public final class PlaintextBodySerializer implements I6.D_2 {
    public static final PlaintextBodySerializer INSTANCE;
    private static final G6.g_2 descriptor;

    static {
        PlaintextBodySerializer plaintextBodySerializer = new PlaintextBodySerializer();
        INSTANCE = plaintextBodySerializer;
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.repository.ArchiveRepository.PlaintextBody", plaintextBodySerializer, 2);
        pluginGeneratedSerialDescriptor.l("text", false);
        pluginGeneratedSerialDescriptor.l("replyToId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.q0_2 stringSerializer = I6.q0_2.a;
        return new E6.a_2[]{stringSerializer, w1.g_2.G(stringSerializer)};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 beginStructure = decoder.m(serialDescriptor);
        String text = null;
        boolean decoding = true;
        // Bit 1 marks text and bit 2 marks replyToId. PlaintextBody takes presentFields as its
        // first argument, unlike OutboxPayload, where it comes fourth.
        int presentFields = 0;
        String replyToId = null;
        while (decoding) {
            int nextIndex = beginStructure.z(serialDescriptor);
            if (nextIndex == -1) {
                decoding = false;
            } else if (nextIndex == 0) {
                text = beginStructure.l(serialDescriptor, 0);
                presentFields |= 1;
            } else {
                // Only indices -1, 0 and 1 are accepted; anything else throws.
                if (nextIndex != 1) {
                    throw new E6.n_2(nextIndex);
                }
                replyToId = (String) beginStructure.q(serialDescriptor, 1, I6.q0_2.a, replyToId);
                presentFields |= 2;
            }
        }
        beginStructure.r(serialDescriptor);
        return new PlaintextBody(presentFields, text, replyToId);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        PlaintextBody value = (PlaintextBody) obj;
        k6.j_2.f(value, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 beginStructure = encoder.a(serialDescriptor);
        beginStructure.u(serialDescriptor, 0, value.text);
        // A null replyToId is left out unless shouldWrite is set, so most bodies encode the text
        // only.
        boolean shouldWrite = beginStructure.w(serialDescriptor);
        String replyToId = value.replyToId;
        if (shouldWrite || replyToId != null) {
            beginStructure.p(serialDescriptor, 1, I6.q0_2.a, replyToId);
        }
        beginStructure.v(serialDescriptor);
    }
}
