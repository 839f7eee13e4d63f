/*
 * Holds one message record as 35 public final fields set once by a constructor, with value-based
 * equals, hashCode and toString over all of them. The primary constructor throws on a null id,
 * type, channelUsed or archiveState and stores every other argument as given. The second
 * constructor turns set bits of two int masks into default values and then delegates to the
 * primary one, which still applies the null checks. equals, hashCode and toString walk the fields
 * in declaration order, so a new field has to be added to all three and to both constructors to
 * keep equal objects hashing equally.
 */
package app.archive;

import kotlin.jvm.internal.Intrinsics;

/**
 * No setters and only final fields, so an instance cannot change after construction; a changed
 * message means building a new instance through a constructor.
 */
public final class MessageEntity {
    /**
     * id is one of the four fields the constructor checks for null; it is compared and hashed
     * first but is not the only key, since equals also requires every other field to match.
     */
    public final String id;
    /**
     * Primitive, so it can never be null and the mask constructor has no default for it; equals
     * compares it with !=.
     */
    public final long chatUserId;
    public final boolean isOutgoing;

    /**
     * Checked non-null by the constructor; bit 0x8 of the mask, which would match this parameter,
     * is never tested, so the mask constructor always passes type through.
     */
    public final String type;
    /**
     * Nullable; bits 0x10 and 0x20 of defaultsMask set this field and nonceBase64 to null.
     */
    public final String plaintextEncryptedBase64;
    public final String nonceBase64;

    /**
     * The media fields are all nullable except mediaDurationMs, a primitive that defaults to 0
     * under bit 0x800, so an absent duration reads as 0 while an absent size (bit 0x400) reads as
     * null.
     */
    public final String mediaFileName;
    public final String mediaIvBase64;
    public final String mediaMimeType;
    public final String mediaDisplayName;
    public final Long mediaSizeBytes;
    public final long mediaDurationMs;

    /**
     * timestamp, channelUsed, delivered and read match bits 0x1000 to 0x8000, which the mask
     * constructor never tests, so their arguments always pass through; channelUsed must also be
     * non-null.
     */
    public final long timestamp;
    public final String channelUsed;
    public final boolean delivered;
    public final boolean read;
    /**
     * Boxed Long, so null is possible; bit 0x10000 defaults it to null, and editedAt below behaves
     * the same under bit 0x80000.
     */
    public final Long senderUserId;
    public final String replyToId;
    public final String replyPreview;
    public final Long editedAt;
    /**
     * Defaults to false under bit 0x100000.
     */
    public final boolean deleted;

    /**
     * Each relay field is nullable and defaults to null under its own bit, from 0x200000 for
     * relayBaseUrl up to 0x8000000 for relayStatus.
     */
    public final String relayBaseUrl;
    public final String relayBlobId;
    public final String relayCapability;
    public final String relayKeyBase64;
    public final String relayNonceBase64;
    public final Long relayEncryptedSizeBytes;
    public final String relayStatus;

    /**
     * readReceiptPending defaults to false under bit 0x10000000; sendFailed can be set true only
     * through the primary constructor.
     */
    public final boolean readReceiptPending;
    public final boolean sendFailed;

    /**
     * archiveSequence defaults to null under bit 0x40000000, while archiveState, checked non-null,
     * defaults to "LEGACY" when the top bit 0x80000000 is set, which is the case for any negative
     * defaultsMask.
     */
    public final Long archiveSequence;
    public final String archiveState;

    /**
     * These three take their defaults from defaultsMask2 values 1, 2 and 4, since defaultsMask has
     * no bits left after archiveState.
     */
    public final String mediaGroupId;
    public final Integer mediaGroupIndex;
    public final Integer mediaGroupCount;

    /**
     * Every null check runs before the first assignment, so a null in a checked argument throws
     * and leaves no partly filled object; the other references are stored without copying or
     * checking.
     */
    public MessageEntity(
        final String id,
        final long chatUserId,
        final boolean isOutgoing,
        final String type,
        final String plaintextEncryptedBase64,
        final String nonceBase64,
        final String mediaFileName,
        final String mediaIvBase64,
        final String mediaMimeType,
        final String mediaDisplayName,
        final Long mediaSizeBytes,
        final long mediaDurationMs,
        final long timestamp,
        final String channelUsed,
        final boolean delivered,
        final boolean read,
        final Long senderUserId,
        final String replyToId,
        final String replyPreview,
        final Long editedAt,
        final boolean deleted,
        final String relayBaseUrl,
        final String relayBlobId,
        final String relayCapability,
        final String relayKeyBase64,
        final String relayNonceBase64,
        final Long relayEncryptedSizeBytes,
        final String relayStatus,
        final boolean readReceiptPending,
        final boolean sendFailed,
        final Long archiveSequence,
        final String archiveState,
        final String mediaGroupId,
        final Integer mediaGroupIndex,
        final Integer mediaGroupCount
    ) {
        // Intrinsics.checkNotNullParameter throws, naming the parameter, when its value is null;
        // only these four are checked, matching the four fields that hashCode reads without a null
        // guard.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(channelUsed, "channelUsed");
        Intrinsics.checkNotNullParameter(archiveState, "archiveState");
        this.id = id;
        this.chatUserId = chatUserId;
        this.isOutgoing = isOutgoing;
        this.type = type;
        this.plaintextEncryptedBase64 = plaintextEncryptedBase64;
        this.nonceBase64 = nonceBase64;
        this.mediaFileName = mediaFileName;
        this.mediaIvBase64 = mediaIvBase64;
        this.mediaMimeType = mediaMimeType;
        this.mediaDisplayName = mediaDisplayName;
        this.mediaSizeBytes = mediaSizeBytes;
        this.mediaDurationMs = mediaDurationMs;
        this.timestamp = timestamp;
        this.channelUsed = channelUsed;
        this.delivered = delivered;
        this.read = read;
        this.senderUserId = senderUserId;
        this.replyToId = replyToId;
        this.replyPreview = replyPreview;
        this.editedAt = editedAt;
        this.deleted = deleted;
        this.relayBaseUrl = relayBaseUrl;
        this.relayBlobId = relayBlobId;
        this.relayCapability = relayCapability;
        this.relayKeyBase64 = relayKeyBase64;
        this.relayNonceBase64 = relayNonceBase64;
        this.relayEncryptedSizeBytes = relayEncryptedSizeBytes;
        this.relayStatus = relayStatus;
        this.readReceiptPending = readReceiptPending;
        this.sendFailed = sendFailed;
        this.archiveSequence = archiveSequence;
        this.archiveState = archiveState;
        this.mediaGroupId = mediaGroupId;
        this.mediaGroupIndex = mediaGroupIndex;
        this.mediaGroupCount = mediaGroupCount;
    }

    // Fills in defaults for every parameter whose bit is set in the two masks; sendFailed is always false.
    public MessageEntity(
        final String id,
        final long chatUserId,
        final boolean isOutgoing,
        final String type,
        final String plaintextEncryptedBase64,
        final String nonceBase64,
        final String mediaFileName,
        final String mediaIvBase64,
        final String mediaMimeType,
        final String mediaDisplayName,
        final Long mediaSizeBytes,
        final long mediaDurationMs,
        final long timestamp,
        final String channelUsed,
        final boolean delivered,
        final boolean read,
        final Long senderUserId,
        final String replyToId,
        final String replyPreview,
        final Long editedAt,
        final boolean deleted,
        final String relayBaseUrl,
        final String relayBlobId,
        final String relayCapability,
        final String relayKeyBase64,
        final String relayNonceBase64,
        final Long relayEncryptedSizeBytes,
        final String relayStatus,
        final boolean readReceiptPending,
        final Long archiveSequence,
        final String archiveState,
        final String mediaGroupId,
        final Integer mediaGroupIndex,
        final Integer mediaGroupCount,
        final int defaultsMask,
        final int defaultsMask2
    ) {
        // Bit n of defaultsMask stands for parameter n of the primary constructor counted from 0,
        // and bit n of defaultsMask2 for parameter 32 + n: plaintextEncryptedBase64 is parameter
        // 4, hence 0x10, and mediaGroupCount is parameter 34, hence value 4 in the second mask.
        // Worked example: defaultsMask -1 and defaultsMask2 7 null every nullable field, set
        // mediaDurationMs to 0, deleted and readReceiptPending to false and archiveState to
        // "LEGACY", while id, chatUserId, isOutgoing, type, timestamp, channelUsed, delivered and
        // read still pass through.
        this(id, chatUserId, isOutgoing, type,
                (defaultsMask & 0x10) != 0 ? null : plaintextEncryptedBase64,
                (defaultsMask & 0x20) != 0 ? null : nonceBase64,
                (defaultsMask & 0x40) != 0 ? null : mediaFileName,
                (defaultsMask & 0x80) != 0 ? null : mediaIvBase64,
                (defaultsMask & 0x100) != 0 ? null : mediaMimeType,
                (defaultsMask & 0x200) != 0 ? null : mediaDisplayName,
                (defaultsMask & 0x400) != 0 ? null : mediaSizeBytes,
                (defaultsMask & 0x800) != 0 ? 0L : mediaDurationMs,
                timestamp, channelUsed, delivered, read,
                (0x10000 & defaultsMask) != 0 ? null : senderUserId,
                (0x20000 & defaultsMask) != 0 ? null : replyToId,
                (0x40000 & defaultsMask) != 0 ? null : replyPreview,
                (0x80000 & defaultsMask) != 0 ? null : editedAt,
                (0x100000 & defaultsMask) != 0 ? false : deleted,
                (0x200000 & defaultsMask) != 0 ? null : relayBaseUrl,
                (0x400000 & defaultsMask) != 0 ? null : relayBlobId,
                (0x800000 & defaultsMask) != 0 ? null : relayCapability,
                (0x1000000 & defaultsMask) != 0 ? null : relayKeyBase64,
                (0x2000000 & defaultsMask) != 0 ? null : relayNonceBase64,
                (0x4000000 & defaultsMask) != 0 ? null : relayEncryptedSizeBytes,
                (0x8000000 & defaultsMask) != 0 ? null : relayStatus,
                (0x10000000 & defaultsMask) != 0 ? false : readReceiptPending,
                false,
                (0x40000000 & defaultsMask) != 0 ? null : archiveSequence,
                (defaultsMask & 0x80000000) != 0 ? "LEGACY" : archiveState,
                (defaultsMask2 & 1) != 0 ? null : mediaGroupId,
                (defaultsMask2 & 2) != 0 ? null : mediaGroupIndex,
                (defaultsMask2 & 4) != 0 ? null : mediaGroupCount);
    }

    /**
     * Returns true at once for the same reference and false for null or any other class, since
     * instanceof is false for null; after that it checks fields in declaration order and returns
     * false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageEntity)) {
            return false;
        }
        MessageEntity entity = (MessageEntity) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the boxed
        // Long and Integer fields further down compare by value: two separate Long objects holding
        // 1024 count as equal, where == could say otherwise.
        if (!Intrinsics.areEqual(id, entity.id)) {
            return false;
        }
        if (chatUserId != entity.chatUserId) {
            return false;
        }
        if (isOutgoing != entity.isOutgoing) {
            return false;
        }
        if (!Intrinsics.areEqual(type, entity.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(plaintextEncryptedBase64, entity.plaintextEncryptedBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(nonceBase64, entity.nonceBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaFileName, entity.mediaFileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaIvBase64, entity.mediaIvBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaMimeType, entity.mediaMimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaDisplayName, entity.mediaDisplayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaSizeBytes, entity.mediaSizeBytes)) {
            return false;
        }
        // Primitive fields are compared with !=, so a mediaDurationMs of 0 from the mask default
        // equals an explicit 0.
        if (mediaDurationMs != entity.mediaDurationMs) {
            return false;
        }
        if (timestamp != entity.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(channelUsed, entity.channelUsed)) {
            return false;
        }
        if (delivered != entity.delivered) {
            return false;
        }
        if (read != entity.read) {
            return false;
        }
        if (!Intrinsics.areEqual(senderUserId, entity.senderUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(replyToId, entity.replyToId)) {
            return false;
        }
        if (!Intrinsics.areEqual(replyPreview, entity.replyPreview)) {
            return false;
        }
        if (!Intrinsics.areEqual(editedAt, entity.editedAt)) {
            return false;
        }
        if (deleted != entity.deleted) {
            return false;
        }
        if (!Intrinsics.areEqual(relayBaseUrl, entity.relayBaseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(relayBlobId, entity.relayBlobId)) {
            return false;
        }
        if (!Intrinsics.areEqual(relayCapability, entity.relayCapability)) {
            return false;
        }
        if (!Intrinsics.areEqual(relayKeyBase64, entity.relayKeyBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(relayNonceBase64, entity.relayNonceBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(relayEncryptedSizeBytes, entity.relayEncryptedSizeBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(relayStatus, entity.relayStatus)) {
            return false;
        }
        if (readReceiptPending != entity.readReceiptPending) {
            return false;
        }
        // Included like every other field, so an entity built through the mask constructor, where
        // sendFailed is false, never equals one built with sendFailed true.
        if (sendFailed != entity.sendFailed) {
            return false;
        }
        if (!Intrinsics.areEqual(archiveSequence, entity.archiveSequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(archiveState, entity.archiveState)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaGroupId, entity.mediaGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaGroupIndex, entity.mediaGroupIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaGroupCount, entity.mediaGroupCount)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, adding each one and then multiplying by 31, so
     * objects equal under equals hash equally. int overflow wraps silently and the result stays
     * deterministic. Nullable fields add 0 when null; id, type, channelUsed and archiveState are
     * hashed without a guard because the constructor rejects null for them.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        // Example: if id hashes to 97, the step before gives 97 * 31 = 3007, and chatUserId 5
        // (Long.hashCode(5) is 5) makes (3007 + 5) * 31 = 93372.
        result = (result + Long.hashCode(chatUserId)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping any flag changes
        // that field's contribution by 6 before the later multiplications.
        result = (result + Boolean.hashCode(isOutgoing)) * 31;
        result = (result + type.hashCode()) * 31;
        result = (result + (plaintextEncryptedBase64 == null ? 0 : plaintextEncryptedBase64.hashCode())) * 31;
        result = (result + (nonceBase64 == null ? 0 : nonceBase64.hashCode())) * 31;
        result = (result + (mediaFileName == null ? 0 : mediaFileName.hashCode())) * 31;
        result = (result + (mediaIvBase64 == null ? 0 : mediaIvBase64.hashCode())) * 31;
        result = (result + (mediaMimeType == null ? 0 : mediaMimeType.hashCode())) * 31;
        result = (result + (mediaDisplayName == null ? 0 : mediaDisplayName.hashCode())) * 31;
        result = (result + (mediaSizeBytes == null ? 0 : mediaSizeBytes.hashCode())) * 31;
        result = (result + Long.hashCode(mediaDurationMs)) * 31;
        result = (result + Long.hashCode(timestamp)) * 31;
        result = (result + channelUsed.hashCode()) * 31;
        result = (result + Boolean.hashCode(delivered)) * 31;
        result = (result + Boolean.hashCode(read)) * 31;
        result = (result + (senderUserId == null ? 0 : senderUserId.hashCode())) * 31;
        result = (result + (replyToId == null ? 0 : replyToId.hashCode())) * 31;
        result = (result + (replyPreview == null ? 0 : replyPreview.hashCode())) * 31;
        result = (result + (editedAt == null ? 0 : editedAt.hashCode())) * 31;
        result = (result + Boolean.hashCode(deleted)) * 31;
        result = (result + (relayBaseUrl == null ? 0 : relayBaseUrl.hashCode())) * 31;
        result = (result + (relayBlobId == null ? 0 : relayBlobId.hashCode())) * 31;
        result = (result + (relayCapability == null ? 0 : relayCapability.hashCode())) * 31;
        result = (result + (relayKeyBase64 == null ? 0 : relayKeyBase64.hashCode())) * 31;
        result = (result + (relayNonceBase64 == null ? 0 : relayNonceBase64.hashCode())) * 31;
        result = (result + (relayEncryptedSizeBytes == null ? 0 : relayEncryptedSizeBytes.hashCode())) * 31;
        result = (result + (relayStatus == null ? 0 : relayStatus.hashCode())) * 31;
        result = (result + Boolean.hashCode(readReceiptPending)) * 31;
        result = (result + Boolean.hashCode(sendFailed)) * 31;
        result = (result + (archiveSequence == null ? 0 : archiveSequence.hashCode())) * 31;
        result = (result + archiveState.hashCode()) * 31;
        result = (result + (mediaGroupId == null ? 0 : mediaGroupId.hashCode())) * 31;
        result = (result + (mediaGroupIndex == null ? 0 : mediaGroupIndex.hashCode())) * 31;
        // The last field is added without a trailing multiplication by 31.
        return result + (mediaGroupCount == null ? 0 : mediaGroupCount.hashCode());
    }

    /**
     * Prints every field as name=value in declaration order inside MessageEntity(...); null
     * references print as null, so output length grows with the stored strings.
     */
    @Override
    public final String toString() {
        return "MessageEntity(id=" + id + ", chatUserId=" + chatUserId + ", isOutgoing=" + isOutgoing + ", type=" + type
                + ", plaintextEncryptedBase64=" + plaintextEncryptedBase64 + ", nonceBase64=" + nonceBase64
                + ", mediaFileName=" + mediaFileName + ", mediaIvBase64=" + mediaIvBase64 + ", mediaMimeType="
                + mediaMimeType + ", mediaDisplayName=" + mediaDisplayName + ", mediaSizeBytes=" + mediaSizeBytes
                + ", mediaDurationMs=" + mediaDurationMs + ", timestamp=" + timestamp + ", channelUsed=" + channelUsed
                + ", delivered=" + delivered + ", read=" + read + ", senderUserId=" + senderUserId + ", replyToId="
                + replyToId + ", replyPreview=" + replyPreview + ", editedAt=" + editedAt + ", deleted=" + deleted
                + ", relayBaseUrl=" + relayBaseUrl + ", relayBlobId=" + relayBlobId + ", relayCapability="
                + relayCapability + ", relayKeyBase64=" + relayKeyBase64 + ", relayNonceBase64=" + relayNonceBase64
                + ", relayEncryptedSizeBytes=" + relayEncryptedSizeBytes + ", relayStatus=" + relayStatus
                + ", readReceiptPending=" + readReceiptPending + ", sendFailed=" + sendFailed + ", archiveSequence="
                + archiveSequence + ", archiveState=" + archiveState + ", mediaGroupId=" + mediaGroupId
                + ", mediaGroupIndex=" + mediaGroupIndex + ", mediaGroupCount=" + mediaGroupCount + ")";
    }
}
