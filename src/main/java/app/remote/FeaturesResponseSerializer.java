package app.remote;

import java.util.List;

public final class FeaturesResponseSerializer implements I6.D_2 {
    public static final FeaturesResponseSerializer INSTANCE = new FeaturesResponseSerializer();
    private static final G6.g_2 descriptor;

    static {
        // Eleven elements, and only voiceCallsEnabled is registered with false. Each name's index
        // is its position here, which must match a(), the switch in b() and the writes in d().
        I6.e0_2 serialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.FeaturesResponse", INSTANCE, 11);
        serialDescriptor.l("voiceCallsEnabled", false);
        serialDescriptor.l("callGatewayMode", true);
        serialDescriptor.l("callGatewayUrl", true);
        serialDescriptor.l("iceServers", true);
        serialDescriptor.l("fileRelayEnabled", true);
        serialDescriptor.l("fileRelayBaseUrl", true);
        serialDescriptor.l("aiAssistantEnabled", true);
        serialDescriptor.l("archiveEnabled", true);
        serialDescriptor.l("archiveBaseUrl", true);
        serialDescriptor.l("archiveSince", true);
        serialDescriptor.l("archiveMandatoryVersionCode", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        E6.a_2[] serializers = FeaturesResponse.childSerializers;
        I6.q0_2 stringSerializer = I6.q0_2.a;
        // Index 3 reuses FeaturesResponse.childSerializers[3], the same serializer that b() and
        // d() use for iceServers. Index 1 takes the bare string serializer, while the other string
        // and number fields go through w1.g_2.G.
        return new E6.a_2[]{I6.f_2.a, stringSerializer, w1.g_2.G(stringSerializer), serializers[3], I6.f_2.a, w1.g_2.G(stringSerializer), I6.f_2.a, I6.f_2.a, w1.g_2.G(stringSerializer), w1.g_2.G(I6.P_2.a), w1.g_2.G(I6.K_2.a)};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 compositeDecoder = decoder.m(serialDescriptor);
        E6.a_2[] serializers = FeaturesResponse.childSerializers;
        boolean reading = true;
        boolean voiceCallsEnabled = false;
        boolean fileRelayEnabled = false;
        boolean aiAssistantEnabled = false;
        boolean archiveEnabled = false;
        // Each element read sets bit 1 << index. For example, reading only voiceCallsEnabled and
        // archiveSince gives 1 | 512 = 513. The FeaturesResponse constructor receives this mask.
        int seen = 0;
        String archiveBaseUrl = null;
        String callGatewayMode = null;
        List iceServers = null;
        String callGatewayUrl = null;
        Long archiveSince = null;
        String fileRelayBaseUrl = null;
        Integer archiveMandatoryVersionCode = null;
        while (reading) {
            int index = compositeDecoder.z(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Booleans are read with v, callGatewayMode with l and iceServers with n. The
                    // remaining fields go through q with their previous value.
                    voiceCallsEnabled = compositeDecoder.v(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    callGatewayMode = compositeDecoder.l(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    callGatewayUrl = (String) compositeDecoder.q(serialDescriptor, 2, I6.q0_2.a, callGatewayUrl);
                    seen |= 4;
                    break;
                case 3:
                    iceServers = (List) compositeDecoder.n(serialDescriptor, 3, serializers[3], iceServers);
                    seen |= 8;
                    break;
                case 4:
                    fileRelayEnabled = compositeDecoder.v(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    fileRelayBaseUrl = (String) compositeDecoder.q(serialDescriptor, 5, I6.q0_2.a, fileRelayBaseUrl);
                    seen |= 32;
                    break;
                case 6:
                    aiAssistantEnabled = compositeDecoder.v(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    archiveEnabled = compositeDecoder.v(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    archiveBaseUrl = (String) compositeDecoder.q(serialDescriptor, 8, I6.q0_2.a, archiveBaseUrl);
                    seen |= 256;
                    break;
                case 9:
                    archiveSince = (Long) compositeDecoder.q(serialDescriptor, 9, I6.P_2.a, archiveSince);
                    seen |= 512;
                    break;
                case 10:
                    archiveMandatoryVersionCode = (Integer) compositeDecoder.q(serialDescriptor, 10, I6.K_2.a, archiveMandatoryVersionCode);
                    seen |= 1024;
                    break;
                // An index outside -1..10 stops decoding with E6.n_2.
                default:
                    throw new E6.n_2(index);
            }
        }
        compositeDecoder.r(serialDescriptor);
        return new FeaturesResponse(seen, voiceCallsEnabled, callGatewayMode, callGatewayUrl, iceServers, fileRelayEnabled, fileRelayBaseUrl, aiAssistantEnabled, archiveEnabled, archiveBaseUrl, archiveSince, archiveMandatoryVersionCode);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        FeaturesResponse value = (FeaturesResponse) obj;
        k6.j_2.f(value, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 localEncoder = encoder.a(serialDescriptor);
        // voiceCallsEnabled is always written. Every other element is skipped when it holds the
        // value tested below, unless w asks for defaults.
        localEncoder.c(serialDescriptor, 0, value.voiceCallsEnabled);
        boolean shouldEncodeElementDefault = localEncoder.w(serialDescriptor);
        String callGatewayMode = value.callGatewayMode;
        // callGatewayMode is left out when it equals "LEGACY".
        if (shouldEncodeElementDefault || !k6.j_2.a(callGatewayMode, "LEGACY")) {
            localEncoder.u(serialDescriptor, 1, callGatewayMode);
        }
        boolean shouldEncodeElementDefault2 = localEncoder.w(serialDescriptor);
        String callGatewayUrl = value.callGatewayUrl;
        if (shouldEncodeElementDefault2 || callGatewayUrl != null) {
            localEncoder.p(serialDescriptor, 2, I6.q0_2.a, callGatewayUrl);
        }
        boolean shouldEncodeElementDefault3 = localEncoder.w(serialDescriptor);
        List iceServers = value.iceServers;
        // iceServers is left out when it equals X5.v_2.i.
        if (shouldEncodeElementDefault3 || !k6.j_2.a(iceServers, X5.v_2.i)) {
            localEncoder.q(serialDescriptor, 3, FeaturesResponse.childSerializers[3], iceServers);
        }
        boolean shouldEncodeElementDefault4 = localEncoder.w(serialDescriptor);
        boolean fileRelayEnabled = value.fileRelayEnabled;
        // The three flags are written only when true, so a false flag never appears in the output.
        if (shouldEncodeElementDefault4 || fileRelayEnabled) {
            localEncoder.c(serialDescriptor, 4, fileRelayEnabled);
        }
        boolean shouldEncodeElementDefault5 = localEncoder.w(serialDescriptor);
        String fileRelayBaseUrl = value.fileRelayBaseUrl;
        // The nullable URLs, archiveSince and archiveMandatoryVersionCode are left out when null.
        if (shouldEncodeElementDefault5 || fileRelayBaseUrl != null) {
            localEncoder.p(serialDescriptor, 5, I6.q0_2.a, fileRelayBaseUrl);
        }
        boolean shouldEncodeElementDefault6 = localEncoder.w(serialDescriptor);
        boolean aiAssistantEnabled = value.aiAssistantEnabled;
        if (shouldEncodeElementDefault6 || aiAssistantEnabled) {
            localEncoder.c(serialDescriptor, 6, aiAssistantEnabled);
        }
        boolean shouldEncodeElementDefault7 = localEncoder.w(serialDescriptor);
        boolean archiveEnabled = value.archiveEnabled;
        if (shouldEncodeElementDefault7 || archiveEnabled) {
            localEncoder.c(serialDescriptor, 7, archiveEnabled);
        }
        boolean shouldEncodeElementDefault8 = localEncoder.w(serialDescriptor);
        String archiveBaseUrl = value.archiveBaseUrl;
        if (shouldEncodeElementDefault8 || archiveBaseUrl != null) {
            localEncoder.p(serialDescriptor, 8, I6.q0_2.a, archiveBaseUrl);
        }
        boolean shouldEncodeElementDefault9 = localEncoder.w(serialDescriptor);
        Long archiveSince = value.archiveSince;
        if (shouldEncodeElementDefault9 || archiveSince != null) {
            localEncoder.p(serialDescriptor, 9, I6.P_2.a, archiveSince);
        }
        boolean shouldEncodeElementDefault10 = localEncoder.w(serialDescriptor);
        Integer archiveMandatoryVersionCode = value.archiveMandatoryVersionCode;
        if (shouldEncodeElementDefault10 || archiveMandatoryVersionCode != null) {
            localEncoder.p(serialDescriptor, 10, I6.K_2.a, archiveMandatoryVersionCode);
        }
        localEncoder.v(serialDescriptor);
    }
}
