package app.remote;

/**
 * Encodes and decodes ArchiveMembershipCommitRequest as a structure with one required element,
 * prepareId, at index 0.
 */
public final class ArchiveMembershipCommitRequestSerializer implements I6.D_2 {
    public static final ArchiveMembershipCommitRequestSerializer INSTANCE = new ArchiveMembershipCommitRequestSerializer();
    private static final G6.g_2 descriptor;

    static {
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.ArchiveMembershipCommitRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.l("prepareId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final E6.a_2[] a() {
        // One entry per descriptor element, in index order. A new field needs its serializer added
        // here at the same position.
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
        // If the mask is still 0, the constructor fails rather than build a request without
        // prepareId.
        return new ArchiveMembershipCommitRequest(i, string);
    }

    @Override
    public final void d(K6.B_2 encoder, Object single) {
        ArchiveMembershipCommitRequest self = (ArchiveMembershipCommitRequest) single;
        k6.j_2.f(self, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 beginStructure = encoder.a(serialDescriptor);
        beginStructure.u(serialDescriptor, 0, self.prepareId);
        beginStructure.v(serialDescriptor);
    }
}
