package app.remote;

/**
 * Serializer for SetChannelVisibilityRequest with one required boolean element, isPublic, at index
 * 0.
 */
public final class SetChannelVisibilityRequestSerializer implements I6.D_2 {
    public static final SetChannelVisibilityRequestSerializer INSTANCE = new SetChannelVisibilityRequestSerializer();
    private static final G6.g_2 descriptor;

    static {
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.SetChannelVisibilityRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.l("isPublic", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final E6.a_2[] a() {
        return new E6.a_2[]{I6.f_2.a};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 beginStructure = decoder.m(serialDescriptor);
        // Starts false. If isPublic never arrives, the mask stays 0 and the constructor fails, so
        // this default is never returned.
        boolean isPublic = false;
        // bit mask of the fields that were present
        int i = 0;
        boolean continueLoop = true;
        while (continueLoop) {
            int decodeElementIndex = beginStructure.z(serialDescriptor);
            if (decodeElementIndex == -1) {
                continueLoop = false;
            } else if (decodeElementIndex != 0) {
                throw new E6.n_2(decodeElementIndex);
            } else {
                isPublic = beginStructure.v(serialDescriptor, 0);
                // There is only one field, so setting the mask to 1 is the same as OR-ing bit 0.
                i = 1;
            }
        }
        beginStructure.r(serialDescriptor);
        return new SetChannelVisibilityRequest(i, isPublic);
    }

    @Override
    public final void d(K6.B_2 encoder, Object single) {
        SetChannelVisibilityRequest self = (SetChannelVisibilityRequest) single;
        k6.j_2.f(self, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 beginStructure = encoder.a(serialDescriptor);
        beginStructure.c(serialDescriptor, 0, self.isPublic);
        beginStructure.v(serialDescriptor);
    }
}
