package app.remote;

import app.chat.ChatRef;

/**
 * Fifteen elements: indices 0 to 3 are required and indices 4 to 14 are optional. The index of
 * each element is fixed by the order of the l(...) calls, and a(), b() and d() must all follow
 * that order.
 */
public final class ArchivePublishItemRequestSerializer implements I6.D_2 {
    public static final ArchivePublishItemRequestSerializer INSTANCE;
    private static final G6.g_2 descriptor;

    static {
        ArchivePublishItemRequestSerializer archivePublishItemRequestSerializer = new ArchivePublishItemRequestSerializer();
        INSTANCE = archivePublishItemRequestSerializer;
        I6.e0_2 pluginGeneratedSerialDescriptor = new I6.e0_2("com.peltatix.app.data.remote.ArchivePublishItemRequest", archivePublishItemRequestSerializer, 15);
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("itemKind", false);
        pluginGeneratedSerialDescriptor.l("createdAtMs", false);
        pluginGeneratedSerialDescriptor.l("contentMode", false);
        // Elements 4 to 14 are flagged true. These are the ones d() may skip and the data class
        // fills with null or false when they are absent.
        pluginGeneratedSerialDescriptor.l("ciphertext", true);
        pluginGeneratedSerialDescriptor.l("nonce", true);
        pluginGeneratedSerialDescriptor.l("hmacSha256", true);
        pluginGeneratedSerialDescriptor.l("plaintextJson", true);
        pluginGeneratedSerialDescriptor.l("keyEpoch", true);
        pluginGeneratedSerialDescriptor.l("payloadJson", true);
        pluginGeneratedSerialDescriptor.l("replyToId", true);
        pluginGeneratedSerialDescriptor.l("parentId", true);
        pluginGeneratedSerialDescriptor.l("blobId", true);
        pluginGeneratedSerialDescriptor.l("editedAtMs", true);
        pluginGeneratedSerialDescriptor.l("deleted", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final E6.a_2[] a() {
        I6.q0_2 stringSerializer = I6.q0_2.a;
        I6.P_2 longSerializer = I6.P_2.a;
        // One entry per element index. Entries 4 to 13 are wrapped with ChatRef.nullable because
        // those fields can be null. Index 8 is keyEpoch (Integer), 13 is editedAtMs (Long), and 14
        // is the boolean deleted.
        return new E6.a_2[]{stringSerializer, stringSerializer, longSerializer, stringSerializer, ChatRef.nullable(stringSerializer), ChatRef.nullable(stringSerializer), ChatRef.nullable(stringSerializer), ChatRef.nullable(stringSerializer), ChatRef.nullable(I6.K_2.a), ChatRef.nullable(stringSerializer), ChatRef.nullable(stringSerializer), ChatRef.nullable(stringSerializer), ChatRef.nullable(stringSerializer), ChatRef.nullable(longSerializer), I6.f_2.a};
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 serialDescriptor = descriptor;
        H6.a_2 b = decoder.m(serialDescriptor);
        // One bit per decoded element
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        Long l = null;
        long j = 0;
        boolean z = false;
        boolean z2 = true;
        Integer num = null;
        // Elements may arrive in any order and optional ones may be missing. A value of -1 ends
        // the loop, and an index above 14 throws.
        while (z2) {
            int z3 = b.z(serialDescriptor);
            switch (z3) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    str = b.l(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = b.l(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    j = b.a(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str3 = b.l(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // Bit 16 is set even when the decoded value is null. The constructor then
                    // stores that null, which matches the default it would use anyway.
                    str4 = (String) b.q(serialDescriptor, 4, I6.q0_2.a, str4);
                    i |= 16;
                    break;
                case 5:
                    str5 = (String) b.q(serialDescriptor, 5, I6.q0_2.a, str5);
                    i |= 32;
                    break;
                case 6:
                    str6 = (String) b.q(serialDescriptor, 6, I6.q0_2.a, str6);
                    i |= 64;
                    break;
                case 7:
                    str7 = (String) b.q(serialDescriptor, 7, I6.q0_2.a, str7);
                    i |= 128;
                    break;
                case 8:
                    num = (Integer) b.q(serialDescriptor, 8, I6.K_2.a, num);
                    i |= 256;
                    break;
                case 9:
                    str8 = (String) b.q(serialDescriptor, 9, I6.q0_2.a, str8);
                    i |= 512;
                    break;
                case 10:
                    str9 = (String) b.q(serialDescriptor, 10, I6.q0_2.a, str9);
                    i |= 1024;
                    break;
                case 11:
                    str10 = (String) b.q(serialDescriptor, 11, I6.q0_2.a, str10);
                    i |= 2048;
                    break;
                case 12:
                    str11 = (String) b.q(serialDescriptor, 12, I6.q0_2.a, str11);
                    i |= 4096;
                    break;
                case 13:
                    l = (Long) b.q(serialDescriptor, 13, I6.P_2.a, l);
                    i |= 8192;
                    break;
                case 14:
                    // The boolean is kept in z; z2 is the loop flag.
                    z = b.v(serialDescriptor, 14);
                    i |= 16384;
                    break;
                default:
                    throw new E6.n_2(z3);
            }
        }
        b.r(serialDescriptor);
        // Bit n of the mask marks element n. For example, 1039 = 15 + 1024 means the four required
        // fields plus replyToId; everything else falls back to null or false.
        return new ArchivePublishItemRequest(i, str, str2, j, str3, str4, str5, str6, str7, num, str8, str9, str10, str11, l, z);
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final void d(K6.B_2 encoder, Object obj) {
        ArchivePublishItemRequest archivePublishItemRequest = (ArchivePublishItemRequest) obj;
        k6.j_2.f(archivePublishItemRequest, "value");
        G6.g_2 serialDescriptor = descriptor;
        K6.B_2 b = encoder.a(serialDescriptor);
        // Elements 0 to 3 are written unconditionally, because the decoding constructor throws
        // without them.
        b.u(serialDescriptor, 0, archivePublishItemRequest.id);
        b.u(serialDescriptor, 1, archivePublishItemRequest.itemKind);
        b.n(serialDescriptor, 2, archivePublishItemRequest.createdAtMs);
        b.u(serialDescriptor, 3, archivePublishItemRequest.contentMode);
        // Optional elements are written only when non-default or when the format asks for defaults
        if (b.w(serialDescriptor) || archivePublishItemRequest.ciphertext != null) {
            b.p(serialDescriptor, 4, I6.q0_2.a, archivePublishItemRequest.ciphertext);
        }
        if (b.w(serialDescriptor) || archivePublishItemRequest.nonce != null) {
            b.p(serialDescriptor, 5, I6.q0_2.a, archivePublishItemRequest.nonce);
        }
        if (b.w(serialDescriptor) || archivePublishItemRequest.hmacSha256 != null) {
            b.p(serialDescriptor, 6, I6.q0_2.a, archivePublishItemRequest.hmacSha256);
        }
        if (b.w(serialDescriptor) || archivePublishItemRequest.plaintextJson != null) {
            b.p(serialDescriptor, 7, I6.q0_2.a, archivePublishItemRequest.plaintextJson);
        }
        if (b.w(serialDescriptor) || archivePublishItemRequest.keyEpoch != null) {
            b.p(serialDescriptor, 8, I6.K_2.a, archivePublishItemRequest.keyEpoch);
        }
        if (b.w(serialDescriptor) || archivePublishItemRequest.payloadJson != null) {
            b.p(serialDescriptor, 9, I6.q0_2.a, archivePublishItemRequest.payloadJson);
        }
        if (b.w(serialDescriptor) || archivePublishItemRequest.replyToId != null) {
            b.p(serialDescriptor, 10, I6.q0_2.a, archivePublishItemRequest.replyToId);
        }
        if (b.w(serialDescriptor) || archivePublishItemRequest.parentId != null) {
            b.p(serialDescriptor, 11, I6.q0_2.a, archivePublishItemRequest.parentId);
        }
        if (b.w(serialDescriptor) || archivePublishItemRequest.blobId != null) {
            b.p(serialDescriptor, 12, I6.q0_2.a, archivePublishItemRequest.blobId);
        }
        if (b.w(serialDescriptor) || archivePublishItemRequest.editedAtMs != null) {
            b.p(serialDescriptor, 13, I6.P_2.a, archivePublishItemRequest.editedAtMs);
        }
        // deleted defaults to false, so only true is written unless defaults are requested. A
        // reader that finds no element 14 gets false.
        if (b.w(serialDescriptor) || archivePublishItemRequest.deleted) {
            b.c(serialDescriptor, 14, archivePublishItemRequest.deleted);
        }
        b.v(serialDescriptor);
    }
}
