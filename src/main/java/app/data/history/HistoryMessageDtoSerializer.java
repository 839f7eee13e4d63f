package app.data.history;

import E6.n_2;

import I6.D_2;
import I6.P_2;
import I6.e0_2;
import I6.q0_2;

import K6.B_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for HistoryMessageDto with 21 elements. Positions 0 to 3 are required; 4 to 20 are
 * optional and fall back to null, 0 or false when absent.
 */
public final class HistoryMessageDtoSerializer implements D_2 {

    public static final HistoryMessageDtoSerializer INSTANCE;
    private static final G6.g_2 descriptor;

    static {
        HistoryMessageDtoSerializer instance = new HistoryMessageDtoSerializer();
        INSTANCE = instance;
        // 21 must match the l() calls below. The true flag marks exactly the fields the decoding
        // constructor defaults when their bit is clear. Moving a name shifts its index in a(),
        // b(), d() and bitMask together.
        e0_2 serialDesc = new e0_2("com.peltatix.app.data.history.HistoryMessageDto", instance, 21);
        serialDesc.l("id", false);
        serialDesc.l("timestamp", false);
        serialDesc.l("isOutgoing", false);
        serialDesc.l("type", false);
        serialDesc.l("text", true);
        serialDesc.l("mediaMimeType", true);
        serialDesc.l("mediaDisplayName", true);
        serialDesc.l("mediaSizeBytes", true);
        serialDesc.l("mediaDurationMs", true);
        serialDesc.l("relayBaseUrl", true);
        serialDesc.l("relayBlobId", true);
        serialDesc.l("relayCapability", true);
        serialDesc.l("relayKeyBase64", true);
        serialDesc.l("relayNonceBase64", true);
        serialDesc.l("relayEncryptedSizeBytes", true);
        serialDesc.l("relayStatus", true);
        serialDesc.l("replyToId", true);
        serialDesc.l("replyPreview", true);
        serialDesc.l("editedAt", true);
        serialDesc.l("deleted", true);
        serialDesc.l("mediaOmitted", true);
        descriptor = serialDesc;
    }

    @Override
    public final E6.a_2[] a() {
        q0_2 stringSer = q0_2.a;
        P_2 longSer = P_2.a;
        // One nullable wrapper per optional slot, each built separately. Long slots use P_2.a and
        // string slots use q0_2.a.
        E6.a_2 nullableString = w1.g_2.G(stringSer);
        E6.a_2 nullableStr2 = w1.g_2.G(stringSer);
        E6.a_2 nullableStr3 = w1.g_2.G(stringSer);
        E6.a_2 nullableLong = w1.g_2.G(longSer);
        E6.a_2 nullableRelay = w1.g_2.G(stringSer);
        E6.a_2 nullableBlobId = w1.g_2.G(stringSer);
        E6.a_2 nullableCapability = w1.g_2.G(stringSer);
        E6.a_2 nullableKey = w1.g_2.G(stringSer);
        E6.a_2 nullableNonce = w1.g_2.G(stringSer);
        E6.a_2 nullableEncSize = w1.g_2.G(longSer);
        E6.a_2 nullableStatus = w1.g_2.G(stringSer);
        E6.a_2 nullableReplyId = w1.g_2.G(stringSer);
        E6.a_2 nullableReplyPrev = w1.g_2.G(stringSer);
        E6.a_2 nullableEditedAt = w1.g_2.G(longSer);
        I6.f_2 boolSer = I6.f_2.a;
        // Order must match descriptor positions. Slot 8, mediaDurationMs, is a plain long with no
        // nullable wrapper because it defaults to 0 rather than null. Slots 19 and 20 are the two
        // booleans.
        return new E6.a_2[]{
            q0_2.a,
            P_2.a,
            I6.f_2.a,
            q0_2.a,
            nullableString,
            nullableStr2,
            nullableStr3,
            nullableLong,
            P_2.a,
            nullableRelay,
            nullableBlobId,
            nullableCapability,
            nullableKey,
            nullableNonce,
            nullableEncSize,
            nullableStatus,
            nullableReplyId,
            nullableReplyPrev,
            nullableEditedAt,
            boolSer,
            boolSer
        };
    }

    @Override
    public final G6.g_2 c() {
        return descriptor;
    }

    @Override
    public final Object b(H6.b_2 decoder) {
        G6.g_2 desc = descriptor;
        H6.a_2 compositeDecoder = decoder.m(desc);
        boolean notDone = true;
        // Bit n is set when element n is read. For example, relayStatus at index 15 sets 32768 (1
        // << 15). The constructor uses these bits to choose between the read value and a default.
        int bitMask = 0;
        // Locals start at the field defaults, but the constructor checks bitMask rather than these
        // values for unread elements.
        boolean isOutgoing = false;
        String id = null;
        String type = null;
        String text = null;
        String mediaMimeType = null;
        String mediaDisplayName = null;
        Long mediaSizeBytes = null;
        long mediaDurationMs = 0L;
        long timestamp = 0L;
        String relayBaseUrl = null;
        String relayBlobId = null;
        String relayCapability = null;
        String relayKeyBase64 = null;
        String relayNonceBase64 = null;
        Long relayEncryptedSizeBytes = null;
        String relayStatus = null;
        String replyToId = null;
        String replyPreview = null;
        Long editedAt = null;
        boolean deleted = false;
        boolean mediaOmitted = false;

        // Elements may arrive in any order. -1 ends the loop, and any index outside 0 to 20 aborts
        // decoding with n_2.
        while (notDone) {
            int elementIndex = compositeDecoder.z(desc);
            switch (elementIndex) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    id = compositeDecoder.l(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    timestamp = compositeDecoder.a(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    isOutgoing = compositeDecoder.v(desc, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    type = compositeDecoder.l(desc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    // An explicit null still sets bit 16, so the constructor keeps the read null
                    // instead of substituting the default. Both paths give null here.
                    text = (String) compositeDecoder.q(desc, 4, q0_2.a, text);
                    bitMask |= 16;
                    break;
                case 5:
                    mediaMimeType = (String) compositeDecoder.q(desc, 5, q0_2.a, mediaMimeType);
                    bitMask |= 32;
                    break;
                case 6:
                    mediaDisplayName = (String) compositeDecoder.q(desc, 6, q0_2.a, mediaDisplayName);
                    bitMask |= 64;
                    break;
                case 7:
                    mediaSizeBytes = (Long) compositeDecoder.q(desc, 7, P_2.a, mediaSizeBytes);
                    bitMask |= 128;
                    break;
                case 8:
                    // mediaDurationMs is read as a plain long. When absent, the constructor stores
                    // 0.
                    mediaDurationMs = compositeDecoder.a(desc, 8);
                    bitMask |= 256;
                    break;
                case 9:
                    relayBaseUrl = (String) compositeDecoder.q(desc, 9, q0_2.a, relayBaseUrl);
                    bitMask |= 512;
                    break;
                case 10:
                    relayBlobId = (String) compositeDecoder.q(desc, 10, q0_2.a, relayBlobId);
                    bitMask |= 1024;
                    break;
                case 11:
                    relayCapability = (String) compositeDecoder.q(desc, 11, q0_2.a, relayCapability);
                    bitMask |= 2048;
                    break;
                case 12:
                    relayKeyBase64 = (String) compositeDecoder.q(desc, 12, q0_2.a, relayKeyBase64);
                    bitMask |= 4096;
                    break;
                case 13:
                    relayNonceBase64 = (String) compositeDecoder.q(desc, 13, q0_2.a, relayNonceBase64);
                    bitMask |= 8192;
                    break;
                case 14:
                    relayEncryptedSizeBytes = (Long) compositeDecoder.q(desc, 14, P_2.a, relayEncryptedSizeBytes);
                    bitMask |= 16384;
                    break;
                case 15:
                    relayStatus = (String) compositeDecoder.q(desc, 15, q0_2.a, relayStatus);
                    bitMask |= 32768;
                    break;
                case 16:
                    replyToId = (String) compositeDecoder.q(desc, 16, q0_2.a, replyToId);
                    bitMask |= 65536;
                    break;
                case 17:
                    replyPreview = (String) compositeDecoder.q(desc, 17, q0_2.a, replyPreview);
                    bitMask |= 131072;
                    break;
                case 18:
                    editedAt = (Long) compositeDecoder.q(desc, 18, P_2.a, editedAt);
                    bitMask |= 262144;
                    break;
                case 19:
                    deleted = compositeDecoder.v(desc, 19);
                    bitMask |= 524288;
                    break;
                case 20:
                    mediaOmitted = compositeDecoder.v(desc, 20);
                    bitMask |= 1048576;
                    break;
                default:
                    throw new n_2(elementIndex);
            }
        }

        compositeDecoder.r(desc);
        // Required fields that were not read (any of bits 0 to 3 clear) are rejected inside this
        // constructor, not in the loop.
        return new HistoryMessageDto(bitMask, id, timestamp, isOutgoing, type, text, mediaMimeType, mediaDisplayName, mediaSizeBytes, mediaDurationMs, relayBaseUrl, relayBlobId, relayCapability, relayKeyBase64, relayNonceBase64, relayEncryptedSizeBytes, relayStatus, replyToId, replyPreview, editedAt, deleted, mediaOmitted);
    }

    @Override
    public final void d(B_2 encoder, Object value) {
        // Required elements 0 to 3 are always written. Each optional one is written only if
        // outEncoder.w(desc) is true or its value differs from its default.
        HistoryMessageDto $this$self = (HistoryMessageDto) value;
        Intrinsics.checkNotNullParameter($this$self, "value");
        G6.g_2 desc = descriptor;
        B_2 outEncoder = encoder.a(desc);
        outEncoder.u(desc, 0, $this$self.id);
        outEncoder.n(desc, 1, $this$self.timestamp);
        outEncoder.c(desc, 2, $this$self.isOutgoing);
        outEncoder.u(desc, 3, $this$self.type);
        boolean shouldWriteText = true;
        boolean shouldWriteMimeType;
        boolean shouldWriteDisplayName;
        boolean shouldWriteSizeBytes;
        boolean shouldWriteDurationMs;
        boolean shouldWriteBaseUrl;
        boolean shouldWriteBlobId;
        boolean shouldWriteCapability;
        boolean shouldWriteKeyBase64;
        boolean shouldWriteNonceBase64;
        boolean shouldWriteEncSizeBytes;
        boolean shouldWriteStatus;
        boolean shouldWriteReplyToId;
        boolean shouldWriteReplyPreview;
        boolean shouldWriteEditedAt;
        boolean shouldWriteDeleted;
        boolean shouldWriteMediaOmitted;

        // When w(desc) is false and text is null, nothing is written. A reader then rebuilds null
        // from the cleared bit, so the round trip gives the same value.
        if (outEncoder.w(desc)) {
        } else if ($this$self.text != null) {
        } else {
            shouldWriteText = false;
        }

        // Optional writes go out in index order 4 to 20. Keep them in step with the descriptor
        // positions.
        if (shouldWriteText) {
            outEncoder.p(desc, 4, q0_2.a, $this$self.text);
        }

        if (outEncoder.w(desc)) {
            shouldWriteMimeType = true;
        } else {
            shouldWriteMimeType = $this$self.mediaMimeType != null;
        }

        if (shouldWriteMimeType) {
            outEncoder.p(desc, 5, q0_2.a, $this$self.mediaMimeType);
        }

        if (outEncoder.w(desc)) {
            shouldWriteDisplayName = true;
        } else {
            shouldWriteDisplayName = $this$self.mediaDisplayName != null;
        }

        if (shouldWriteDisplayName) {
            outEncoder.p(desc, 6, q0_2.a, $this$self.mediaDisplayName);
        }

        if (outEncoder.w(desc)) {
            shouldWriteSizeBytes = true;
        } else {
            shouldWriteSizeBytes = $this$self.mediaSizeBytes != null;
        }

        if (shouldWriteSizeBytes) {
            outEncoder.p(desc, 7, P_2.a, $this$self.mediaSizeBytes);
        }

        // The duration default is 0, not null. A zero duration is skipped unless w(desc) is true,
        // and it decodes back to 0.
        if (!outEncoder.w(desc) && $this$self.mediaDurationMs == 0L) {
            shouldWriteDurationMs = false;
        } else {
            shouldWriteDurationMs = true;
        }

        if (shouldWriteDurationMs) {
            outEncoder.n(desc, 8, $this$self.mediaDurationMs);
        }

        if (outEncoder.w(desc)) {
            shouldWriteBaseUrl = true;
        } else {
            shouldWriteBaseUrl = $this$self.relayBaseUrl != null;
        }

        if (shouldWriteBaseUrl) {
            outEncoder.p(desc, 9, q0_2.a, $this$self.relayBaseUrl);
        }

        if (outEncoder.w(desc)) {
            shouldWriteBlobId = true;
        } else {
            shouldWriteBlobId = $this$self.relayBlobId != null;
        }

        if (shouldWriteBlobId) {
            outEncoder.p(desc, 10, q0_2.a, $this$self.relayBlobId);
        }

        if (outEncoder.w(desc)) {
            shouldWriteCapability = true;
        } else {
            shouldWriteCapability = $this$self.relayCapability != null;
        }

        if (shouldWriteCapability) {
            outEncoder.p(desc, 11, q0_2.a, $this$self.relayCapability);
        }

        if (outEncoder.w(desc)) {
            shouldWriteKeyBase64 = true;
        } else {
            shouldWriteKeyBase64 = $this$self.relayKeyBase64 != null;
        }

        if (shouldWriteKeyBase64) {
            outEncoder.p(desc, 12, q0_2.a, $this$self.relayKeyBase64);
        }

        if (outEncoder.w(desc)) {
            shouldWriteNonceBase64 = true;
        } else {
            shouldWriteNonceBase64 = $this$self.relayNonceBase64 != null;
        }

        if (shouldWriteNonceBase64) {
            outEncoder.p(desc, 13, q0_2.a, $this$self.relayNonceBase64);
        }

        if (outEncoder.w(desc)) {
            shouldWriteEncSizeBytes = true;
        } else {
            shouldWriteEncSizeBytes = $this$self.relayEncryptedSizeBytes != null;
        }

        if (shouldWriteEncSizeBytes) {
            outEncoder.p(desc, 14, P_2.a, $this$self.relayEncryptedSizeBytes);
        }

        if (outEncoder.w(desc)) {
            shouldWriteStatus = true;
        } else {
            shouldWriteStatus = $this$self.relayStatus != null;
        }

        if (shouldWriteStatus) {
            outEncoder.p(desc, 15, q0_2.a, $this$self.relayStatus);
        }

        if (outEncoder.w(desc)) {
            shouldWriteReplyToId = true;
        } else {
            shouldWriteReplyToId = $this$self.replyToId != null;
        }

        if (shouldWriteReplyToId) {
            outEncoder.p(desc, 16, q0_2.a, $this$self.replyToId);
        }

        if (outEncoder.w(desc)) {
            shouldWriteReplyPreview = true;
        } else {
            shouldWriteReplyPreview = $this$self.replyPreview != null;
        }

        if (shouldWriteReplyPreview) {
            outEncoder.p(desc, 17, q0_2.a, $this$self.replyPreview);
        }

        if (outEncoder.w(desc)) {
            shouldWriteEditedAt = true;
        } else {
            shouldWriteEditedAt = $this$self.editedAt != null;
        }

        if (shouldWriteEditedAt) {
            outEncoder.p(desc, 18, P_2.a, $this$self.editedAt);
        }

        // Booleans are skipped only when false, which is the value the constructor restores when
        // bit 19 or 20 is clear.
        if (!outEncoder.w(desc) && !$this$self.deleted) {
            shouldWriteDeleted = false;
        } else {
            shouldWriteDeleted = true;
        }

        if (shouldWriteDeleted) {
            outEncoder.c(desc, 19, $this$self.deleted);
        }

        if (!outEncoder.w(desc) && !$this$self.mediaOmitted) {
            shouldWriteMediaOmitted = false;
        } else {
            shouldWriteMediaOmitted = true;
        }

        if (shouldWriteMediaOmitted) {
            outEncoder.c(desc, 20, $this$self.mediaOmitted);
        }

        outEncoder.v(desc);
    }
}
