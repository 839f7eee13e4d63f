package app.remote;

public final class GroupMemberResponseSerializer implements I6.D_2 {
    private static final G6.g_2 descriptor;
    /**
     * INSTANCE has to stay above the static block, which passes it to the descriptor; static
     * initializers run in textual order.
     */
    public static final GroupMemberResponseSerializer INSTANCE = new GroupMemberResponseSerializer();

    static {
        // avatarVersion and role are flagged true and may be omitted. nickname and
        // identityKeyPublic are flagged false, so they must be present, yet they may be null.
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.GroupMemberResponse", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.l("userId", false);
        pluginGeneratedSerialDescriptor.l("username", false);
        pluginGeneratedSerialDescriptor.l("nickname", false);
        pluginGeneratedSerialDescriptor.l("identityKeyPublic", false);
        pluginGeneratedSerialDescriptor.l("avatarVersion", true);
        pluginGeneratedSerialDescriptor.l("role", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.q0_2 stringSerializer = I6.q0_2.a;
        // Indexes 2, 3 and 4 are wrapped by w1.g_2.G and are the fields that may be null. role at
        // index 5 is optional but not wrapped, and it is written with u rather than p.
        return new E6.a_2[]{I6.P_2.a, stringSerializer, w1.g_2.G(stringSerializer), w1.g_2.G(stringSerializer), w1.g_2.G(I6.P_2.a), stringSerializer};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 composite = decoder.m(serialDescriptor);
        int seenFields = 0;
        Long avatarVersion = null;
        String username = null;
        String nickname = null;
        String identityKeyPublic = null;
        String role = null;
        long userId = 0L;
        boolean reading = true;
        // Bits follow the index, from userId 0x01 to role 0x20; a member sent without
        // avatarVersion and role gives 0x0F.
        while (reading) {
            int index = composite.z(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    userId = composite.a(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    username = composite.l(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    nickname = (String) composite.q(serialDescriptor, 2, I6.q0_2.a, nickname);
                    seenFields |= 4;
                    break;
                case 3:
                    identityKeyPublic = (String) composite.q(serialDescriptor, 3, I6.q0_2.a, identityKeyPublic);
                    seenFields |= 8;
                    break;
                case 4:
                    avatarVersion = (Long) composite.q(serialDescriptor, 4, I6.P_2.a, avatarVersion);
                    seenFields |= 0x10;
                    break;
                case 5:
                    role = composite.l(serialDescriptor, 5);
                    seenFields |= 0x20;
                    break;
                default:
                    throw new E6.n_2(index);
            }
        }
        composite.r(serialDescriptor);
        // The constructor takes avatarVersion second, ahead of username, which is not field index
        // order.
        return new GroupMemberResponse(seenFields, userId, avatarVersion, username, nickname, identityKeyPublic, role);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        GroupMemberResponse value = (GroupMemberResponse) obj;
        k6.j_2.f(value, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 encoderA = encoder.a(serialDescriptor);
        encoderA.n(serialDescriptor, 0, value.userId);
        encoderA.u(serialDescriptor, 1, value.username);
        // nickname and identityKeyPublic are always written, even when null.
        encoderA.p(serialDescriptor, 2, I6.q0_2.a, value.nickname);
        encoderA.p(serialDescriptor, 3, I6.q0_2.a, value.identityKeyPublic);
        if (encoderA.w(serialDescriptor) || value.avatarVersion != null) {
            encoderA.p(serialDescriptor, 4, I6.P_2.a, value.avatarVersion);
        }
        // the role is only written when it differs from the default
        if (encoderA.w(serialDescriptor) || !k6.j_2.a(value.role, "MEMBER")) {
            // When role is "MEMBER" and w is false, index 5 is left out and decoding leaves bit
            // 0x20 clear. GroupMemberResponse must then restore "MEMBER" for a round trip to keep
            // the role.
            encoderA.u(serialDescriptor, 5, value.role);
        }
        encoderA.v(serialDescriptor);
    }
}
