package app.remote;

import k6.j_2;

public final class AppVersionResponseSerializer implements I6.D_2 {
    public static final AppVersionResponseSerializer INSTANCE = new AppVersionResponseSerializer();
    private static final G6.g_2 descriptor;

    static {
        // There are four elements. notes and hasUpdateApk are optional (true), so the constructor
        // requires only bits 1 and 2, for versionCode and versionName.
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.AppVersionResponse", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.l("versionCode", false);
        pluginGeneratedSerialDescriptor.l("versionName", false);
        pluginGeneratedSerialDescriptor.l("notes", true);
        pluginGeneratedSerialDescriptor.l("hasUpdateApk", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        return new E6.a_2[]{I6.K_2.a, I6.q0_2.a, I6.q0_2.a, I6.f_2.a};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 compositeDecoderBeginStructure = decoder.m(serialDescriptor);
        boolean hasUpdateApk = false;
        String versionName = null;
        String notes = null;
        int versionCode = 0;
        int seen = 0;
        boolean decoding = true;
        // The loop reads until -1, and indices above 3 throw. Each field sets its own bit: 1, 2, 4
        // or 8.
        while (decoding) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.z(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    versionCode = compositeDecoderBeginStructure.t(serialDescriptor, 0);
                    seen |= 1;
                } else if (iDecodeElementIndex == 1) {
                    versionName = compositeDecoderBeginStructure.l(serialDescriptor, 1);
                    seen |= 2;
                } else if (iDecodeElementIndex == 2) {
                    notes = compositeDecoderBeginStructure.l(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (iDecodeElementIndex != 3) {
                        throw new E6.n_2(iDecodeElementIndex);
                    }
                    hasUpdateApk = compositeDecoderBeginStructure.v(serialDescriptor, 3);
                    seen |= 8;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoderBeginStructure.r(serialDescriptor);
        // The locals start as 0, null, null and false. If an optional bit is clear, the
        // constructor replaces them with defaults.
        return new AppVersionResponse(seen, versionCode, versionName, notes, hasUpdateApk);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object value) {
        AppVersionResponse response = (AppVersionResponse) value;
        j_2.f(response, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 encoderBeginStructure = encoder.a(serialDescriptor);
        encoderBeginStructure.l(0, response.versionCode, serialDescriptor);
        encoderBeginStructure.u(serialDescriptor, 1, response.versionName);
        // Optional fields are written only when they differ from their defaults or defaults are encoded.
        boolean shouldEncodeNotes = encoderBeginStructure.w(serialDescriptor);
        String notes = response.notes;
        // notes is skipped when it equals its default, unless w() returns true. Decoding restores
        // that same default when bit 4 is missing, so round trips agree.
        if (shouldEncodeNotes || !j_2.a(notes, "")) {
            encoderBeginStructure.u(serialDescriptor, 2, notes);
        }
        boolean shouldEncodeHasUpdateApk = encoderBeginStructure.w(serialDescriptor);
        boolean hasUpdateApk = response.hasUpdateApk;
        // false is the default, so only true is written unless w() asks for defaults.
        if (shouldEncodeHasUpdateApk || hasUpdateApk) {
            encoderBeginStructure.c(serialDescriptor, 3, hasUpdateApk);
        }
        encoderBeginStructure.v(serialDescriptor);
    }
}
