package app.remote;

import java.util.List;

/**
 * Five required elements, with indices 0 to 4 in the order of the l(...) calls.
 */
public final class FileRelayUploadSessionResponseSerializer implements I6.D_2 {
    public static final FileRelayUploadSessionResponseSerializer INSTANCE;
    private static final G6.g_2 descriptor;

    static {
        FileRelayUploadSessionResponseSerializer fileRelayUploadSessionResponseSerializer = new FileRelayUploadSessionResponseSerializer();
        INSTANCE = fileRelayUploadSessionResponseSerializer;
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.FileRelayUploadSessionResponse", fileRelayUploadSessionResponseSerializer, 5);
        pluginGeneratedSerialDescriptor.l("baseUrl", false);
        pluginGeneratedSerialDescriptor.l("blobId", false);
        pluginGeneratedSerialDescriptor.l("uploadToken", false);
        pluginGeneratedSerialDescriptor.l("expiresAt", false);
        pluginGeneratedSerialDescriptor.l("recipients", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        // The recipients serializer comes from childSerializers[4] of the data class. a(), b() and
        // d() all read that slot, so it must stay aligned with the fifth descriptor element.
        E6.a_2[] kSerializerArr = FileRelayUploadSessionResponse.childSerializers;
        E6.a_2 recipientsSerializer = kSerializerArr[4];
        I6.q0_2 stringSerializer = I6.q0_2.a;
        return new E6.a_2[]{stringSerializer, stringSerializer, stringSerializer, I6.P_2.a, recipientsSerializer};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 b = decoder.m(serialDescriptor);
        E6.a_2[] kSerializerArr = FileRelayUploadSessionResponse.childSerializers;
        boolean z = true;
        // One bit per decoded element
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        long j = 0;
        List list = null;
        // Elements may arrive in any order. A value of -1 ends the loop, and an index above 4
        // throws.
        while (z) {
            int z2 = b.z(serialDescriptor);
            if (z2 == -1) {
                z = false;
            } else if (z2 == 0) {
                str = b.l(serialDescriptor, 0);
                i |= 1;
            } else if (z2 == 1) {
                str2 = b.l(serialDescriptor, 1);
                i |= 2;
            } else if (z2 == 2) {
                str3 = b.l(serialDescriptor, 2);
                i |= 4;
            } else if (z2 == 3) {
                j = b.a(serialDescriptor, 3);
                i |= 8;
            } else {
                if (z2 != 4) {
                    throw new E6.n_2(z2);
                }
                list = (List) b.n(serialDescriptor, 4, kSerializerArr[4], list);
                i |= 16;
            }
        }
        b.r(serialDescriptor);
        // All five bits (mask 31) are expected. A missing element leaves null or 0 here, and its
        // bit stays clear in the mask passed on.
        return new FileRelayUploadSessionResponse(i, str, str2, str3, j, list);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        FileRelayUploadSessionResponse fileRelayUploadSessionResponse = (FileRelayUploadSessionResponse) obj;
        k6.j_2.f(fileRelayUploadSessionResponse, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 b = encoder.a(serialDescriptor);
        b.u(serialDescriptor, 0, fileRelayUploadSessionResponse.baseUrl);
        b.u(serialDescriptor, 1, fileRelayUploadSessionResponse.blobId);
        b.u(serialDescriptor, 2, fileRelayUploadSessionResponse.uploadToken);
        // expiresAt is written as a long, matching index 3 of a() and the long read in b().
        b.n(serialDescriptor, 3, fileRelayUploadSessionResponse.expiresAt);
        b.q(serialDescriptor, 4, FileRelayUploadSessionResponse.childSerializers[4], fileRelayUploadSessionResponse.recipients);
        b.v(serialDescriptor);
    }
}
