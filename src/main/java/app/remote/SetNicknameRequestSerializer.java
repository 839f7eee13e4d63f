package app.remote;

/**
 * Serializer for SetNicknameRequest with one required string element, nickname, at index 0.
 */
public final class SetNicknameRequestSerializer implements I6.D_2 {
    public static final SetNicknameRequestSerializer INSTANCE = new SetNicknameRequestSerializer();
    private static final G6.g_2 descriptor;

    static {
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.SetNicknameRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.l("nickname", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final E6.a_2[] a() {
        return new E6.a_2[]{I6.q0_2.a};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 beginStructure = decoder.m(serialDescriptor);
        boolean continueLoop = true;
        String string = null;
        // bit mask of the fields that were present
        int i = 0;
        while (continueLoop) {
            int decodeElementIndex = beginStructure.z(serialDescriptor);
            if (decodeElementIndex == -1) {
                continueLoop = false;
            } else if (decodeElementIndex != 0) {
                throw new E6.n_2(decodeElementIndex);
            } else {
                string = beginStructure.l(serialDescriptor, 0);
                i = 1;
            }
        }
        beginStructure.r(serialDescriptor);
        // If the mask is still 0, the constructor rejects the input instead of keeping a null
        // nickname.
        return new SetNicknameRequest(i, string);
    }

    @Override
    public final void d(K6.B_2 encoder, Object single) {
        SetNicknameRequest self = (SetNicknameRequest) single;
        k6.j_2.f(self, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 beginStructure = encoder.a(serialDescriptor);
        beginStructure.u(serialDescriptor, 0, self.nickname);
        beginStructure.v(serialDescriptor);
    }
}
