/*
 * Holds one history message as an immutable record. Four values are required (id, timestamp,
 * isOutgoing, type) and seventeen are optional, covering text, media details, relay blob data,
 * reply links, edit time and two flags. One constructor takes every value plus an extraFlags mask
 * whose bits replace chosen arguments with their defaults. The other is called by
 * HistoryMessageDtoSerializer with the mask of elements actually decoded. Where a mask bit is
 * used, bit 1 << i stands for descriptor element i. equals, hashCode and toString each cover all
 * 21 fields.
 */
package app.data.history;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import app.util.HashUtil;

import l.ChatStrings;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HistoryMessageDto {

    public static final HistoryMessageDtoCompanion Companion = new HistoryMessageDtoCompanion();
    public final String id;
    public final long timestamp;
    public final boolean isOutgoing;
    public final String type;
    public final String text;
    public final String mediaMimeType;
    public final String mediaDisplayName;
    /**
     * mediaSizeBytes, relayEncryptedSizeBytes and editedAt are boxed Long, so null can mark them
     * absent. mediaDurationMs is a primitive long and uses 0 for absent instead, the same value
     * the serializer treats as its default and skips on output.
     */
    public final Long mediaSizeBytes;
    public final long mediaDurationMs;
    public final String relayBaseUrl;
    public final String relayBlobId;
    public final String relayCapability;
    public final String relayKeyBase64;
    public final String relayNonceBase64;
    public final Long relayEncryptedSizeBytes;
    public final String relayStatus;
    public final String replyToId;
    public final String replyPreview;
    public final Long editedAt;
    /**
     * deleted and mediaOmitted are absent when false: the decoding constructor stores false for a
     * clear bit, and the serializer omits a false value unless defaults are forced.
     */
    public final boolean deleted;
    public final boolean mediaOmitted;

    /**
     * For bits 16 to 32768 and bit 1048576, each set bit in extraFlags discards the matching
     * argument and stores its default: null, 0L or false. Every other bit is ignored. For example,
     * extraFlags 16 | 256 = 272 yields text null and mediaDurationMs 0, whatever was passed for
     * them.
     */
    public HistoryMessageDto(
        String id,
        long timestamp,
        boolean isOutgoing,
        String type,
        String text,
        String mediaMimeType,
        String mediaDisplayName,
        Long mediaSizeBytes,
        long mediaDurationMs,
        String relayBaseUrl,
        String relayBlobId,
        String relayCapability,
        String relayKeyBase64,
        String relayNonceBase64,
        Long relayEncryptedSizeBytes,
        String relayStatus,
        String replyToId,
        String replyPreview,
        Long editedAt,
        boolean deleted,
        boolean mediaOmitted,
        int extraFlags
    ) {
        // Only id and type are checked for null here. Every optional reference field may arrive as
        // null, and the boxed Longs may be null too.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.timestamp = timestamp;
        this.isOutgoing = isOutgoing;
        this.type = type;
        this.text = (extraFlags & 16) != 0 ? null : text;
        this.mediaMimeType = (extraFlags & 32) != 0 ? null : mediaMimeType;
        this.mediaDisplayName = (extraFlags & 64) != 0 ? null : mediaDisplayName;
        this.mediaSizeBytes = (extraFlags & 128) != 0 ? null : mediaSizeBytes;
        // Bit 256 is 1 << 8, element 8 in the descriptor. The default is 0L rather than null
        // because the field is primitive.
        this.mediaDurationMs = (extraFlags & 256) != 0 ? 0L : mediaDurationMs;
        this.relayBaseUrl = (extraFlags & 512) != 0 ? null : relayBaseUrl;
        this.relayBlobId = (extraFlags & 1024) != 0 ? null : relayBlobId;
        this.relayCapability = (extraFlags & 2048) != 0 ? null : relayCapability;
        this.relayKeyBase64 = (extraFlags & 4096) != 0 ? null : relayKeyBase64;
        this.relayNonceBase64 = (extraFlags & 8192) != 0 ? null : relayNonceBase64;
        this.relayEncryptedSizeBytes = (extraFlags & 16384) != 0 ? null : relayEncryptedSizeBytes;
        this.relayStatus = (extraFlags & 32768) != 0 ? null : relayStatus;
        // These four have no extraFlags bit, so they are always stored exactly as passed. A caller
        // wanting their defaults must pass null or false itself.
        this.replyToId = replyToId;
        this.replyPreview = replyPreview;
        this.editedAt = editedAt;
        this.deleted = deleted;
        // Bit 1048576 is 1 << 20, the same bit the decoder sets when it reads mediaOmitted.
        this.mediaOmitted = (extraFlags & 1048576) != 0 ? false : mediaOmitted;
    }

    /**
     * Bits 0 to 3 of seen must all be set. For bits 4 to 20, a clear bit stores the field's
     * default and ignores the argument, while a set bit stores the argument even when it is null.
     * For example, seen 15 | 16 | 65536 = 65551 keeps text and replyToId and gives the other
     * fifteen optional fields their defaults.
     */
    public HistoryMessageDto(
        int seen,
        String id,
        long timestamp,
        boolean isOutgoing,
        String type,
        String text,
        String mediaMimeType,
        String mediaDisplayName,
        Long mediaSizeBytes,
        long mediaDurationMs,
        String relayBaseUrl,
        String relayBlobId,
        String relayCapability,
        String relayKeyBase64,
        String relayNonceBase64,
        Long relayEncryptedSizeBytes,
        String relayStatus,
        String replyToId,
        String replyPreview,
        Long editedAt,
        boolean deleted,
        boolean mediaOmitted
    ) {
        // 15 covers id, timestamp, isOutgoing and type. If any is missing, for example seen 7 (no
        // type), control goes to PluginExceptionsKt.throwMissingFieldException instead of producing an object.
        if (15 != (seen & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, HistoryMessageDtoSerializer.INSTANCE.getDescriptor());
            // The call above throws, so this statement only ends the branch abruptly, and the
            // final fields need no assignment on this path.
            throw null;
        } else {
            this.id = id;
            this.timestamp = timestamp;
            this.isOutgoing = isOutgoing;
            this.type = type;

            // An explicitly decoded null sets the bit and stores null, so a null text and an
            // absent text end up with the same field value.
            if ((seen & 16) == 0) {
                this.text = null;
            } else {
                this.text = text;
            }

            if ((seen & 32) == 0) {
                this.mediaMimeType = null;
            } else {
                this.mediaMimeType = mediaMimeType;
            }

            if ((seen & 64) == 0) {
                this.mediaDisplayName = null;
            } else {
                this.mediaDisplayName = mediaDisplayName;
            }

            if ((seen & 128) == 0) {
                this.mediaSizeBytes = null;
            } else {
                this.mediaSizeBytes = mediaSizeBytes;
            }

            // A clear bit yields 0L, which is also the value the serializer leaves out when
            // writing. A duration of 0 therefore round-trips as an absent element and comes back
            // as 0.
            if ((seen & 256) == 0) {
                this.mediaDurationMs = 0L;
            } else {
                this.mediaDurationMs = mediaDurationMs;
            }

            if ((seen & 512) == 0) {
                this.relayBaseUrl = null;
            } else {
                this.relayBaseUrl = relayBaseUrl;
            }

            if ((seen & 1024) == 0) {
                this.relayBlobId = null;
            } else {
                this.relayBlobId = relayBlobId;
            }

            if ((seen & 2048) == 0) {
                this.relayCapability = null;
            } else {
                this.relayCapability = relayCapability;
            }

            if ((seen & 4096) == 0) {
                this.relayKeyBase64 = null;
            } else {
                this.relayKeyBase64 = relayKeyBase64;
            }

            if ((seen & 8192) == 0) {
                this.relayNonceBase64 = null;
            } else {
                this.relayNonceBase64 = relayNonceBase64;
            }

            if ((seen & 16384) == 0) {
                this.relayEncryptedSizeBytes = null;
            } else {
                this.relayEncryptedSizeBytes = relayEncryptedSizeBytes;
            }

            if ((seen & 32768) == 0) {
                this.relayStatus = null;
            } else {
                this.relayStatus = relayStatus;
            }

            // Bits 65536 to 524288 play a part only in this decoding constructor, since the
            // extraFlags constructor stores replyToId, replyPreview, editedAt and deleted
            // unconditionally.
            if ((seen & 65536) == 0) {
                this.replyToId = null;
            } else {
                this.replyToId = replyToId;
            }

            if ((seen & 131072) == 0) {
                this.replyPreview = null;
            } else {
                this.replyPreview = replyPreview;
            }

            if ((seen & 262144) == 0) {
                this.editedAt = null;
            } else {
                this.editedAt = editedAt;
            }

            if ((seen & 524288) == 0) {
                this.deleted = false;
            } else {
                this.deleted = deleted;
            }

            // A clear bit gives false, matching the value serialize skips for element 20 when
            // defaults are not forced.
            if ((seen & 1048576) == 0) {
                this.mediaOmitted = false;
            } else {
                this.mediaOmitted = mediaOmitted;
            }
        }
    }

    /**
     * Returns false at the first field that differs, in declaration order. References are compared
     * through Intrinsics.areEqual, which tolerates null and uses equals, so two distinct Long
     * objects both holding 5 count as equal. Primitives are compared with !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistoryMessageDto)) return false;
        HistoryMessageDto otherDto = (HistoryMessageDto) other;
        String otherId = otherDto.id;
        if (!Intrinsics.areEqual(this.id, otherId)) return false;
        if (this.timestamp != otherDto.timestamp) return false;
        if (this.isOutgoing != otherDto.isOutgoing) return false;
        if (!Intrinsics.areEqual(this.type, otherDto.type)) return false;
        if (!Intrinsics.areEqual(this.text, otherDto.text)) return false;
        if (!Intrinsics.areEqual(this.mediaMimeType, otherDto.mediaMimeType)) return false;
        if (!Intrinsics.areEqual(this.mediaDisplayName, otherDto.mediaDisplayName)) return false;
        if (!Intrinsics.areEqual(this.mediaSizeBytes, otherDto.mediaSizeBytes)) return false;
        if (this.mediaDurationMs != otherDto.mediaDurationMs) return false;
        if (!Intrinsics.areEqual(this.relayBaseUrl, otherDto.relayBaseUrl)) return false;
        if (!Intrinsics.areEqual(this.relayBlobId, otherDto.relayBlobId)) return false;
        if (!Intrinsics.areEqual(this.relayCapability, otherDto.relayCapability)) return false;
        if (!Intrinsics.areEqual(this.relayKeyBase64, otherDto.relayKeyBase64)) return false;
        if (!Intrinsics.areEqual(this.relayNonceBase64, otherDto.relayNonceBase64)) return false;
        if (!Intrinsics.areEqual(this.relayEncryptedSizeBytes, otherDto.relayEncryptedSizeBytes)) return false;
        if (!Intrinsics.areEqual(this.relayStatus, otherDto.relayStatus)) return false;
        if (!Intrinsics.areEqual(this.replyToId, otherDto.replyToId)) return false;
        if (!Intrinsics.areEqual(this.replyPreview, otherDto.replyPreview)) return false;
        if (!Intrinsics.areEqual(this.editedAt, otherDto.editedAt)) return false;
        if (this.deleted != otherDto.deleted) return false;
        return this.mediaOmitted == otherDto.mediaOmitted;
    }

    @Override
    public final int hashCode() {
        // id is non-null by construction, so its hash is taken directly. Fields are then folded in
        // the same order equals checks them, keeping equal messages hashing equally.
        int result = this.id.hashCode();
        result = ChatStrings.combineLong(this.timestamp, result * 31, 31);
        result = ChatStrings.combineBoolean(result, 31, this.isOutgoing);
        result = HashUtil.combineString(this.type, result, 31);
        // Each nullable field adds 0 when null, so null and absent give the same contribution.
        // Multiplying by 31 before the next field makes a value's position matter.
        result += (this.text == null) ? 0 : this.text.hashCode();
        result *= 31;
        result += (this.mediaMimeType == null) ? 0 : this.mediaMimeType.hashCode();
        result *= 31;
        result += (this.mediaDisplayName == null) ? 0 : this.mediaDisplayName.hashCode();
        result *= 31;
        result += (this.mediaSizeBytes == null) ? 0 : this.mediaSizeBytes.hashCode();
        // The primitive duration goes through ChatStrings.combineLong on result * 31, the same
        // form used for timestamp.
        result = ChatStrings.combineLong(this.mediaDurationMs, result * 31, 31);
        result += (this.relayBaseUrl == null) ? 0 : this.relayBaseUrl.hashCode();
        result *= 31;
        result += (this.relayBlobId == null) ? 0 : this.relayBlobId.hashCode();
        result *= 31;
        result += (this.relayCapability == null) ? 0 : this.relayCapability.hashCode();
        result *= 31;
        result += (this.relayKeyBase64 == null) ? 0 : this.relayKeyBase64.hashCode();
        result *= 31;
        result += (this.relayNonceBase64 == null) ? 0 : this.relayNonceBase64.hashCode();
        result *= 31;
        result += (this.relayEncryptedSizeBytes == null) ? 0 : this.relayEncryptedSizeBytes.hashCode();
        result *= 31;
        result += (this.relayStatus == null) ? 0 : this.relayStatus.hashCode();
        result *= 31;
        result += (this.replyToId == null) ? 0 : this.replyToId.hashCode();
        result *= 31;
        result += (this.replyPreview == null) ? 0 : this.replyPreview.hashCode();
        result *= 31;
        result += (this.editedAt == null) ? 0 : this.editedAt.hashCode();
        // deleted is folded through ChatStrings.combineBoolean after a multiply by 31, the same
        // helper used for isOutgoing.
        result = ChatStrings.combineBoolean(result * 31, 31, this.deleted);
        // The last field is added without a further multiply. Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.mediaOmitted) + result;
    }

    @Override
    public final String toString() {
        // Every field is printed, and string concatenation renders each null optional field as the
        // word null.
        return "HistoryMessageDto(id=" + this.id +
                ", timestamp=" + this.timestamp +
                ", isOutgoing=" + this.isOutgoing +
                ", type=" + this.type +
                ", text=" + this.text +
                ", mediaMimeType=" + this.mediaMimeType +
                ", mediaDisplayName=" + this.mediaDisplayName +
                ", mediaSizeBytes=" + this.mediaSizeBytes +
                ", mediaDurationMs=" + this.mediaDurationMs +
                ", relayBaseUrl=" + this.relayBaseUrl +
                ", relayBlobId=" + this.relayBlobId +
                ", relayCapability=" + this.relayCapability +
                ", relayKeyBase64=" + this.relayKeyBase64 +
                ", relayNonceBase64=" + this.relayNonceBase64 +
                ", relayEncryptedSizeBytes=" + this.relayEncryptedSizeBytes +
                ", relayStatus=" + this.relayStatus +
                ", replyToId=" + this.replyToId +
                ", replyPreview=" + this.replyPreview +
                ", editedAt=" + this.editedAt +
                ", deleted=" + this.deleted +
                ", mediaOmitted=" + this.mediaOmitted + ")";
    }
}
