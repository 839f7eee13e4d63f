package app.remote;

/**
 * Serializer for ArchiveMembershipPrepareResponse. It has seven required elements: two strings at
 * indices 0 and 1, and five longs at indices 2 to 6.
 */
public final class ArchiveMembershipPrepareResponseSerializer implements I6.D_2 {
    public static final ArchiveMembershipPrepareResponseSerializer INSTANCE = new ArchiveMembershipPrepareResponseSerializer();
    private static final G6.g_2 descriptor;

    static {
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.ArchiveMembershipPrepareResponse", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.l("prepareId", false);
        pluginGeneratedSerialDescriptor.l("targetType", false);
        pluginGeneratedSerialDescriptor.l("targetId", false);
        pluginGeneratedSerialDescriptor.l("userId", false);
        pluginGeneratedSerialDescriptor.l("keyEpoch", false);
        pluginGeneratedSerialDescriptor.l("archiveGen", false);
        pluginGeneratedSerialDescriptor.l("expiresAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.q0_2 stringSerializer = I6.q0_2.a;
        I6.P_2 longSerializer = I6.P_2.a;
        // Order must match element indices. Moving a field in the descriptor means moving its
        // serializer here too.
        return new E6.a_2[]{stringSerializer, stringSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 beginStructure = decoder.m(serialDescriptor);
        // bit mask of the fields that were present
        int i = 0;
        String prepareId = null;
        String targetType = null;
        long targetId = 0;
        long userId = 0;
        long keyEpoch = 0;
        long archiveGen = 0;
        long expiresAt = 0;
        boolean continueLoop = true;
        while (continueLoop) {
            int decodeElementIndex = beginStructure.z(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Index n sets bit 1 << n, so index 6 (expiresAt) sets 64 and a complete
                        // input gives 127.
                        switch (decodeElementIndex) {
                            case 2:
                                targetId = beginStructure.a(serialDescriptor, 2);
                                i |= 4;
                                break;
                            case 3:
                                userId = beginStructure.a(serialDescriptor, 3);
                                i |= 8;
                                break;
                            case 4:
                                keyEpoch = beginStructure.a(serialDescriptor, 4);
                                i |= 16;
                                break;
                            case 5:
                                archiveGen = beginStructure.a(serialDescriptor, 5);
                                i |= 32;
                                break;
                            case 6:
                                expiresAt = beginStructure.a(serialDescriptor, 6);
                                i |= 64;
                                break;
                            default:
                                // Indices past 6 are unknown and throw.
                                throw new E6.n_2(decodeElementIndex);
                        }
                    } else {
                        targetType = beginStructure.l(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    prepareId = beginStructure.l(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                continueLoop = false;
            }
        }
        beginStructure.r(serialDescriptor);
        // A missing element leaves its bit clear; for example, no expiresAt gives 63, which the
        // constructor rejects.
        return new ArchiveMembershipPrepareResponse(i, prepareId, targetType, targetId, userId, keyEpoch, archiveGen, expiresAt);
    }

    @Override
    public final void d(K6.B_2 encoder, Object single) {
        ArchiveMembershipPrepareResponse self = (ArchiveMembershipPrepareResponse) single;
        k6.j_2.f(self, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 beginStructure = encoder.a(serialDescriptor);
        // Every element is written unconditionally in index order, since none is optional.
        beginStructure.u(serialDescriptor, 0, self.prepareId);
        beginStructure.u(serialDescriptor, 1, self.targetType);
        beginStructure.n(serialDescriptor, 2, self.targetId);
        beginStructure.n(serialDescriptor, 3, self.userId);
        beginStructure.n(serialDescriptor, 4, self.keyEpoch);
        beginStructure.n(serialDescriptor, 5, self.archiveGen);
        beginStructure.n(serialDescriptor, 6, self.expiresAt);
        beginStructure.v(serialDescriptor);
    }
}
