package app.remote;

/**
 * Serializer for SetAvatarRequest. Both elements are required: imageBase64 at index 0 and mimeType
 * at index 1.
 */
public final class SetAvatarRequestSerializer implements I6.D_2 {
    public static final SetAvatarRequestSerializer INSTANCE = new SetAvatarRequestSerializer();
    private static final G6.g_2 descriptor;

    static {
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.SetAvatarRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.l("imageBase64", false);
        pluginGeneratedSerialDescriptor.l("mimeType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.q0_2 stringSerializer = I6.q0_2.a;
        // Array order follows element indices. Position 0 serves imageBase64 and position 1 serves
        // mimeType.
        return new E6.a_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 beginStructure = decoder.m(serialDescriptor);
        boolean continueLoop = true;
        String imageBase64 = null;
        String mimeType = null;
        // bit mask of the fields that were present
        int i = 0;
        while (continueLoop) {
            int decodeElementIndex = beginStructure.z(serialDescriptor);
            if (decodeElementIndex == -1) {
                continueLoop = false;
            } else if (decodeElementIndex != 0) {
                // Only indices 0 and 1 exist; any other index throws.
                if (decodeElementIndex != 1) {
                    throw new E6.n_2(decodeElementIndex);
                }
                mimeType = beginStructure.l(serialDescriptor, 1);
                // Bit 1 marks mimeType and bit 0 marks imageBase64, so a complete input gives mask
                // 3.
                i |= 2;
            } else {
                imageBase64 = beginStructure.l(serialDescriptor, 0);
                i |= 1;
            }
        }
        beginStructure.r(serialDescriptor);
        return new SetAvatarRequest(i, imageBase64, mimeType);
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        SetAvatarRequest self = (SetAvatarRequest) obj;
        k6.j_2.f(self, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 beginStructure = encoder.a(serialDescriptor);
        // Elements are written in index order, matching the descriptor.
        beginStructure.u(serialDescriptor, 0, self.imageBase64);
        beginStructure.u(serialDescriptor, 1, self.mimeType);
        beginStructure.v(serialDescriptor);
    }
}
