package app.remote;

/**
 * Serializer for ArchiveMembershipPrepareRequest. userId, keyEpoch and archiveGen are required;
 * wrappedKey at index 3 is optional and nullable.
 */
public final class ArchiveMembershipPrepareRequestSerializer implements I6.D_2 {
    public static final ArchiveMembershipPrepareRequestSerializer INSTANCE = new ArchiveMembershipPrepareRequestSerializer();
    private static final G6.g_2 descriptor;

    static {
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.ArchiveMembershipPrepareRequest", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.l("userId", false);
        pluginGeneratedSerialDescriptor.l("keyEpoch", false);
        pluginGeneratedSerialDescriptor.l("archiveGen", false);
        // The true flag marks wrappedKey optional, so input without it still decodes.
        pluginGeneratedSerialDescriptor.l("wrappedKey", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final E6.a_2[] a() {
        E6.a_2 kSerializerNullable = w1.g_2.G(I6.q0_2.a);
        I6.P_2 longSerializer = I6.P_2.a;
        // Serializer order matches indices: three longs for indices 0 to 2, then the nullable one
        // for wrappedKey.
        return new E6.a_2[]{longSerializer, longSerializer, longSerializer, kSerializerNullable};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 beginStructure = decoder.m(serialDescriptor);
        // bit mask of the fields that were present
        int i = 0;
        // The longs start at 0, but a missing required one fails in the constructor, so that 0
        // never reaches a caller.
        String wrappedKey = null;
        long userId = 0;
        long keyEpoch = 0;
        long archiveGen = 0;
        boolean continueLoop = true;
        while (continueLoop) {
            int decodeElementIndex = beginStructure.z(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                throw new E6.n_2(decodeElementIndex);
                            }
                            wrappedKey = (String) beginStructure.q(serialDescriptor, 3, I6.q0_2.a, wrappedKey);
                            // Bit 8 records that wrappedKey was present, even when the decoded
                            // value is null.
                            i |= 8;
                        } else {
                            archiveGen = beginStructure.a(serialDescriptor, 2);
                            i |= 4;
                        }
                    } else {
                        keyEpoch = beginStructure.a(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    userId = beginStructure.a(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                continueLoop = false;
            }
        }
        beginStructure.r(serialDescriptor);
        // Argument order differs from field order: wrappedKey comes before the mask and archiveGen
        // comes last, matching that constructor. A full input gives mask 15; without wrappedKey
        // the mask is 7.
        return new ArchiveMembershipPrepareRequest(userId, keyEpoch, wrappedKey, i, archiveGen);
    }

    @Override
    public final void d(K6.B_2 encoder, Object single) {
        ArchiveMembershipPrepareRequest self = (ArchiveMembershipPrepareRequest) single;
        k6.j_2.f(self, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 beginStructure = encoder.a(serialDescriptor);
        beginStructure.n(serialDescriptor, 0, self.userId);
        beginStructure.n(serialDescriptor, 1, self.keyEpoch);
        beginStructure.n(serialDescriptor, 2, self.archiveGen);
        // the optional key is written only when defaults are encoded or it is set
        if (beginStructure.w(serialDescriptor) || self.wrappedKey != null) {
            beginStructure.p(serialDescriptor, 3, I6.q0_2.a, self.wrappedKey);
        }
        beginStructure.v(serialDescriptor);
    }
}
