package app.remote;

/**
 * Reads and writes SiteVersionResponse as four required elements. Indices 0 to 3 follow the order
 * of the l(...) calls below, and a(), b() and d() must use the same indices.
 */
public final class SiteVersionResponseSerializer implements I6.D_2 {
    public static final SiteVersionResponseSerializer INSTANCE;
    private static final G6.g_2 descriptor;

    static {
        SiteVersionResponseSerializer siteVersionResponseSerializer = new SiteVersionResponseSerializer();
        INSTANCE = siteVersionResponseSerializer;
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.SiteVersionResponse", siteVersionResponseSerializer, 4);
        pluginGeneratedSerialDescriptor.l("versionCode", false);
        pluginGeneratedSerialDescriptor.l("versionName", false);
        pluginGeneratedSerialDescriptor.l("fullApk", false);
        pluginGeneratedSerialDescriptor.l("updateApk", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.q0_2 stringSerializer = I6.q0_2.a;
        // Index 0 is versionCode, which is read as an int in b(). Indices 1 to 3 are the three
        // strings.
        return new E6.a_2[]{I6.K_2.a, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 b = decoder.m(serialDescriptor);
        // One bit per decoded element
        int i = 0;
        int i2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;
        // Elements may arrive in any order. A value of -1 ends the loop, and any index above 3
        // throws.
        while (z) {
            int z2 = b.z(serialDescriptor);
            if (z2 == -1) {
                z = false;
            } else if (z2 == 0) {
                i2 = b.t(serialDescriptor, 0);
                i |= 1;
            } else if (z2 == 1) {
                str = b.l(serialDescriptor, 1);
                i |= 2;
            } else if (z2 == 2) {
                str2 = b.l(serialDescriptor, 2);
                i |= 4;
            } else {
                if (z2 != 3) {
                    throw new E6.n_2(z2);
                }
                str3 = b.l(serialDescriptor, 3);
                i |= 8;
            }
        }
        b.r(serialDescriptor);
        // The argument order is versionName, mask, fullApk, versionCode, updateApk. The
        // constructor throws unless all four bits (mask 15) are set.
        return new SiteVersionResponse(str, i, str2, i2, str3);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        SiteVersionResponse siteVersionResponse = (SiteVersionResponse) obj;
        k6.j_2.f(siteVersionResponse, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 b = encoder.a(serialDescriptor);
        b.l(0, siteVersionResponse.versionCode, serialDescriptor);
        b.u(serialDescriptor, 1, siteVersionResponse.versionName);
        b.u(serialDescriptor, 2, siteVersionResponse.fullApk);
        b.u(serialDescriptor, 3, siteVersionResponse.updateApk);
        b.v(serialDescriptor);
    }
}
