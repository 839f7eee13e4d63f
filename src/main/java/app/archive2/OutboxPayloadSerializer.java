package app.archive2;

/**
 * Serializer for OutboxPayload with four fields at fixed indices 0 to 3. These indices must match
 * the order in a(), the branches in b() and d(), and the bit masks checked by OutboxPayload.
 */
public final class OutboxPayloadSerializer implements I6.D_2 {
    public static final OutboxPayloadSerializer INSTANCE;
    private static final G6.g_2 descriptor;

    static {
        OutboxPayloadSerializer outboxPayloadSerializer = new OutboxPayloadSerializer();
        INSTANCE = outboxPayloadSerializer;
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.repository.ArchiveRepository.OutboxPayload", outboxPayloadSerializer, 4);
        // messageId and plaintext are marked required (false). replyToId and isPublicChannel are
        // optional and may be missing from decoded input.
        pluginGeneratedSerialDescriptor.l("messageId", false);
        pluginGeneratedSerialDescriptor.l("plaintext", false);
        pluginGeneratedSerialDescriptor.l("replyToId", true);
        pluginGeneratedSerialDescriptor.l("isPublicChannel", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.q0_2 stringSerializer = I6.q0_2.a;
        // Entries follow the descriptor indices 0 to 3. The replyToId entry is wrapped so that it
        // can carry null.
        return new E6.a_2[]{stringSerializer, stringSerializer, w1.g_2.G(stringSerializer), I6.f_2.a};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 beginStructure = decoder.m(serialDescriptor);
        // Each decoded field sets its own bit: 1, 2, 4 or 8. If only messageId and plaintext
        // arrive, the value is 3, which the payload constructor requires as a minimum.
        int presentFields = 0;
        boolean isPublicChannel = false;
        String messageId = null;
        String plaintext = null;
        String replyToId = null;
        boolean decoding = true;
        while (decoding) {
            // A nextIndex of -1 ends the loop. Any index other than 0 to 3 throws.
            int nextIndex = beginStructure.z(serialDescriptor);
            if (nextIndex == -1) {
                decoding = false;
            } else if (nextIndex == 0) {
                messageId = beginStructure.l(serialDescriptor, 0);
                presentFields |= 1;
            } else if (nextIndex == 1) {
                plaintext = beginStructure.l(serialDescriptor, 1);
                presentFields |= 2;
            } else if (nextIndex == 2) {
                replyToId = (String) beginStructure.q(serialDescriptor, 2, I6.q0_2.a, replyToId);
                presentFields |= 4;
            } else {
                if (nextIndex != 3) {
                    throw new E6.n_2(nextIndex);
                }
                isPublicChannel = beginStructure.v(serialDescriptor, 3);
                presentFields |= 8;
            }
        }
        beginStructure.r(serialDescriptor);
        return new OutboxPayload(messageId, plaintext, replyToId, presentFields, isPublicChannel);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        OutboxPayload value = (OutboxPayload) obj;
        k6.j_2.f(value, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 beginStructure = encoder.a(serialDescriptor);
        beginStructure.u(serialDescriptor, 0, value.messageId);
        beginStructure.u(serialDescriptor, 1, value.plaintext);
        // An optional field is written only when it differs from its default (null or false), or
        // when shouldWrite is set.
        boolean shouldWrite = beginStructure.w(serialDescriptor);
        String replyToId = value.replyToId;
        if (shouldWrite || replyToId != null) {
            beginStructure.p(serialDescriptor, 2, I6.q0_2.a, replyToId);
        }
        boolean shouldWrite2 = beginStructure.w(serialDescriptor);
        boolean isPublicChannel = value.isPublicChannel;
        if (shouldWrite2 || isPublicChannel) {
            beginStructure.c(serialDescriptor, 3, isPublicChannel);
        }
        beginStructure.v(serialDescriptor);
    }
}
