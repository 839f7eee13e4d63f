package app.remote;

public final class StatusRecipientDtoSerializer implements I6.D_2 {
    private static final G6.g_2 descriptor;
    /**
     * INSTANCE has to stay declared above the static block. The block passes INSTANCE to the
     * descriptor, and static initializers run in textual order.
     */
    public static final StatusRecipientDtoSerializer INSTANCE = new StatusRecipientDtoSerializer();

    static {
        // The count 5 must match the number of l(...) calls below. Only mimeType is flagged true,
        // and it is the one field the DTO constructor's mask of 15 lets be missing.
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.StatusRecipientDto", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.l("recipientUserId", false);
        pluginGeneratedSerialDescriptor.l("ciphertext", false);
        pluginGeneratedSerialDescriptor.l("nonce", false);
        pluginGeneratedSerialDescriptor.l("hmacSha256", false);
        pluginGeneratedSerialDescriptor.l("mimeType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.q0_2 stringSerializer = I6.q0_2.a;
        // Entries follow the registration order above, index 0 to 4. Only index 4 is wrapped by
        // w1.g_2.G, and mimeType is the one field that can be null.
        return new E6.a_2[]{I6.P_2.a, stringSerializer, stringSerializer, stringSerializer, w1.g_2.G(stringSerializer)};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 composite = decoder.m(serialDescriptor);
        int seenFields = 0;
        String ciphertext = null;
        String nonce = null;
        String hmacSha256 = null;
        String mimeType = null;
        long recipientUserId = 0L;
        boolean reading = true;
        // Fields may arrive in any order, and each read sets bit 1 << index, so the four required
        // fields give 0x0F. Only -1 ends the loop, and any other unknown index throws.
        while (reading) {
            int index = composite.z(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    recipientUserId = composite.a(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    ciphertext = composite.l(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    nonce = composite.l(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    hmacSha256 = composite.l(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    mimeType = (String) composite.q(serialDescriptor, 4, I6.q0_2.a, mimeType);
                    seenFields |= 0x10;
                    break;
                default:
                    throw new E6.n_2(index);
            }
        }
        composite.r(serialDescriptor);
        // Missing fields are not rejected here; the constructor checks seenFields.
        return new StatusRecipientDto(seenFields, recipientUserId, ciphertext, nonce, hmacSha256, mimeType);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        StatusRecipientDto value = (StatusRecipientDto) obj;
        k6.j_2.f(value, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 encoderA = encoder.a(serialDescriptor);
        encoderA.n(serialDescriptor, 0, value.recipientUserId);
        encoderA.u(serialDescriptor, 1, value.ciphertext);
        encoderA.u(serialDescriptor, 2, value.nonce);
        encoderA.u(serialDescriptor, 3, value.hmacSha256);
        // If w is false and mimeType is null, index 4 is left out. Decoding then leaves bit 0x10
        // clear, and the constructor sets mimeType back to null.
        if (encoderA.w(serialDescriptor) || value.mimeType != null) {
            encoderA.p(serialDescriptor, 4, I6.q0_2.a, value.mimeType);
        }
        encoderA.v(serialDescriptor);
    }
}
