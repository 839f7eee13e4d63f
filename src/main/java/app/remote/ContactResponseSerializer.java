package app.remote;

import k6.j_2;

public final class ContactResponseSerializer implements I6.D_2 {
    public static final ContactResponseSerializer INSTANCE = new ContactResponseSerializer();
    private static final G6.g_2 descriptor;

    static {
        // There are nine elements. The first four are required (false), and the other five are
        // optional (true). Their order fixes the indices and bits used in b and d: index n sets
        // bit 1 << n.
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.ContactResponse", INSTANCE, 9);
        pluginGeneratedSerialDescriptor.l("userId", false);
        pluginGeneratedSerialDescriptor.l("username", false);
        pluginGeneratedSerialDescriptor.l("nickname", false);
        pluginGeneratedSerialDescriptor.l("identityKeyPublic", false);
        pluginGeneratedSerialDescriptor.l("avatarVersion", true);
        pluginGeneratedSerialDescriptor.l("gender", true);
        pluginGeneratedSerialDescriptor.l("inviteCode", true);
        pluginGeneratedSerialDescriptor.l("appVersion", true);
        pluginGeneratedSerialDescriptor.l("appVersionCode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.P_2 longSerializer = I6.P_2.a;
        I6.q0_2 stringSerializer = I6.q0_2.a;
        // Indices 2 to 8 pass through w1.g_2.G. This order must match the descriptor indices.
        return new E6.a_2[]{longSerializer, stringSerializer, w1.g_2.G(stringSerializer), w1.g_2.G(stringSerializer), w1.g_2.G(longSerializer), w1.g_2.G(stringSerializer), w1.g_2.G(stringSerializer), w1.g_2.G(stringSerializer), w1.g_2.G(I6.K_2.a)};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 compositeDecoderBeginStructure = decoder.m(serialDescriptor);
        String username = null;
        String nickname = null;
        String identityKeyPublic = null;
        // The optional values use boxed types so null can mean absent. userId is a primitive long
        // and stays 0 until it is read.
        Long avatarVersion = null;
        String gender = null;
        String inviteCode = null;
        String appVersion = null;
        Integer appVersionCode = null;
        int seen = 0;
        long userId = 0;
        boolean decoding = true;
        while (decoding) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.z(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    userId = compositeDecoderBeginStructure.a(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    username = compositeDecoderBeginStructure.l(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The field's current value is passed back into q, so a repeated key is
                    // decoded with what was read before.
                    nickname = (String) compositeDecoderBeginStructure.q(serialDescriptor, 2, I6.q0_2.a, nickname);
                    seen |= 4;
                    break;
                case 3:
                    identityKeyPublic = (String) compositeDecoderBeginStructure.q(serialDescriptor, 3, I6.q0_2.a, identityKeyPublic);
                    seen |= 8;
                    break;
                case 4:
                    avatarVersion = (Long) compositeDecoderBeginStructure.q(serialDescriptor, 4, I6.P_2.a, avatarVersion);
                    seen |= 16;
                    break;
                case 5:
                    gender = (String) compositeDecoderBeginStructure.q(serialDescriptor, 5, I6.q0_2.a, gender);
                    seen |= 32;
                    break;
                case 6:
                    inviteCode = (String) compositeDecoderBeginStructure.q(serialDescriptor, 6, I6.q0_2.a, inviteCode);
                    seen |= 64;
                    break;
                case 7:
                    appVersion = (String) compositeDecoderBeginStructure.q(serialDescriptor, 7, I6.q0_2.a, appVersion);
                    seen |= 128;
                    break;
                case 8:
                    appVersionCode = (Integer) compositeDecoderBeginStructure.q(serialDescriptor, 8, I6.K_2.a, appVersionCode);
                    seen |= 256;
                    break;
                default:
                    throw new E6.n_2(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.r(serialDescriptor);
        // The seen bitmask goes to ContactResponse along with every value, including the ones
        // never read.
        return new ContactResponse(seen, userId, username, nickname, identityKeyPublic, avatarVersion, gender, inviteCode, appVersion, appVersionCode);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object value) {
        ContactResponse contact = (ContactResponse) value;
        j_2.f(contact, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 encoderBeginStructure = encoder.a(serialDescriptor);
        // Indices 0 to 3 are always written, whatever their value. Indices 2 and 3 go through p,
        // so their values may be null.
        encoderBeginStructure.n(serialDescriptor, 0, contact.userId);
        encoderBeginStructure.u(serialDescriptor, 1, contact.username);
        I6.q0_2 stringSerializer = I6.q0_2.a;
        encoderBeginStructure.p(serialDescriptor, 2, stringSerializer, contact.nickname);
        encoderBeginStructure.p(serialDescriptor, 3, stringSerializer, contact.identityKeyPublic);
        // Optional fields are written only when set or when defaults are encoded.
        boolean shouldEncodeAvatarVersion = encoderBeginStructure.w(serialDescriptor);
        Long avatarVersion = contact.avatarVersion;
        if (shouldEncodeAvatarVersion || avatarVersion != null) {
            encoderBeginStructure.p(serialDescriptor, 4, I6.P_2.a, avatarVersion);
        }
        boolean shouldEncodeGender = encoderBeginStructure.w(serialDescriptor);
        String gender = contact.gender;
        if (shouldEncodeGender || gender != null) {
            encoderBeginStructure.p(serialDescriptor, 5, stringSerializer, gender);
        }
        boolean shouldEncodeInviteCode = encoderBeginStructure.w(serialDescriptor);
        String inviteCode = contact.inviteCode;
        if (shouldEncodeInviteCode || inviteCode != null) {
            encoderBeginStructure.p(serialDescriptor, 6, stringSerializer, inviteCode);
        }
        boolean shouldEncodeAppVersion = encoderBeginStructure.w(serialDescriptor);
        String appVersion = contact.appVersion;
        if (shouldEncodeAppVersion || appVersion != null) {
            encoderBeginStructure.p(serialDescriptor, 7, stringSerializer, appVersion);
        }
        boolean shouldEncodeAppVersionCode = encoderBeginStructure.w(serialDescriptor);
        // appVersionCode is a boxed Integer, so null (absent) and 0 are different values here.
        Integer appVersionCode = contact.appVersionCode;
        if (shouldEncodeAppVersionCode || appVersionCode != null) {
            encoderBeginStructure.p(serialDescriptor, 8, I6.K_2.a, appVersionCode);
        }
        encoderBeginStructure.v(serialDescriptor);
    }
}
