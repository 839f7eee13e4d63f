/*
 * Holds one message record as a flat, immutable object that BackupPayload serializes in its
 * messages list, with encoding and decoding delegated to BackupMessageDtoSerializer through the
 * Companion. Eight elements are required on decode: id, chatUserId, isOutgoing, type, timestamp,
 * channelUsed, delivered and read. The rest are optional and fall back to null, to 0L for
 * mediaDurationMs, or to false for readReceiptPending. One constructor takes a trailing int whose
 * set bits swap optional arguments for defaults; the other, called by the serializer, takes a
 * presence bitmask and checks it before assigning. equals, hashCode and toString cover all 23
 * fields.
 */
package app.backup;

import app.util.HashUtil;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import l.ChatStrings;

@Serializable
public final class BackupMessageDto {
    /**
     * Companion.serializer() returns BackupMessageDtoSerializer.INSTANCE, the entry point for
     * encoding or decoding this type.
     */
    public static final BackupMessageDtoCompanion Companion = new BackupMessageDtoCompanion();
    /**
     * Required element; a primitive, so it can never be null.
     */
    public final long chatUserId;
    public final String channelUsed;
    public final boolean delivered;
    public final String id;
    public final boolean isOutgoing;
    /**
     * Optional; null when absent from input or when the caller's mask selects the default.
     */
    public final String mediaBase64;
    public final String mediaDisplayName;
    /**
     * Primitive, so absence means 0 rather than null, and the serializer leaves out a value of 0
     * unless the encoder asks for defaults.
     */
    public final long mediaDurationMs;
    public final String mediaMimeType;
    /**
     * Boxed so that absence can be represented as null, unlike mediaDurationMs.
     */
    public final Long mediaSizeBytes;
    public final String relayBaseUrl;
    public final String relayBlobId;
    public final String relayCapability;
    public final Long relayEncryptedSizeBytes;
    public final String relayKeyBase64;
    public final String relayNonceBase64;
    public final String relayStatus;
    public final boolean read;
    /**
     * Defaults to false when missing from input, and is written out only when true unless the
     * encoder asks for defaults.
     */
    public final boolean readReceiptPending;
    /**
     * Optional boxed id; null when absent.
     */
    public final Long senderUserId;
    public final String text;
    public final long timestamp;
    public final String type;

    /**
     * Here the bits of i select defaults rather than marking presence: a set bit discards that
     * argument and stores null, or 0L for mediaDurationMs. Only bits 16 through 65536 are read, so
     * readReceiptPending and senderUserId are always stored as passed. For example, i = 48 (16 |
     * 32) stores null for text and mediaBase64 whatever was passed.
     */
    public BackupMessageDto(String id, long chatUserId, boolean isOutgoing, String type, String text, String mediaBase64, String mediaMimeType, String mediaDisplayName, Long mediaSizeBytes, long mediaDurationMs, String relayBaseUrl, String relayBlobId, String relayCapability, String relayKeyBase64, String relayNonceBase64, Long relayEncryptedSizeBytes, String relayStatus, long timestamp, String channelUsed, boolean delivered, boolean read, boolean readReceiptPending, Long senderUserId, int i) {
        // id, type and channelUsed must be non-null; each check throws, naming the parameter,
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(channelUsed, "channelUsed");
        this.id = id;
        this.chatUserId = chatUserId;
        this.isOutgoing = isOutgoing;
        this.type = type;
        // Each bit is 1 << element index in the descriptor: text is index 4, so 1 << 4 = 16, and
        // each following optional field takes the next power of two.
        this.text = (i & 16) == 0 ? text : null;
        this.mediaBase64 = (i & 32) == 0 ? mediaBase64 : null;
        this.mediaMimeType = (i & 64) == 0 ? mediaMimeType : null;
        this.mediaDisplayName = (i & 128) == 0 ? mediaDisplayName : null;
        this.mediaSizeBytes = (i & 256) == 0 ? mediaSizeBytes : null;
        // The default here is 0L rather than null because the field is a primitive long.
        this.mediaDurationMs = (i & 512) == 0 ? mediaDurationMs : 0L;
        this.relayBaseUrl = (i & 1024) == 0 ? relayBaseUrl : null;
        this.relayBlobId = (i & 2048) == 0 ? relayBlobId : null;
        this.relayCapability = (i & 4096) == 0 ? relayCapability : null;
        this.relayKeyBase64 = (i & 8192) == 0 ? relayKeyBase64 : null;
        this.relayNonceBase64 = (i & 16384) == 0 ? relayNonceBase64 : null;
        this.relayEncryptedSizeBytes = (i & 32768) == 0 ? relayEncryptedSizeBytes : null;
        this.relayStatus = (65536 & i) == 0 ? relayStatus : null;
        // timestamp and the fields after it are not masked and are stored as given.
        this.timestamp = timestamp;
        this.channelUsed = channelUsed;
        this.delivered = delivered;
        this.read = read;
        this.readReceiptPending = readReceiptPending;
        this.senderUserId = senderUserId;
    }

    // Used by the serializer; each bit of i marks a field that was present in the input.
    public BackupMessageDto(int i, String id, long chatUserId, boolean isOutgoing, String type, String text, String mediaBase64, String mediaMimeType, String mediaDisplayName, Long mediaSizeBytes, long mediaDurationMs, String relayBaseUrl, String relayBlobId, String relayCapability, String relayKeyBase64, String relayNonceBase64, Long relayEncryptedSizeBytes, String relayStatus, long timestamp, String channelUsed, boolean delivered, boolean read, boolean readReceiptPending, Long senderUserId) {
        // 1966095 sets bits 0–3 and 17–20: id, chatUserId, isOutgoing, type, timestamp,
        // channelUsed, delivered and read. If timestamp is missing, bit 131072 is clear, i &
        // 1966095 gives 1835023, and decoding fails.
        if (1966095 != (i & 1966095)) {
            // The exception is built from the mask and the descriptor's element names, so it
            // reports which required elements were absent.
            PluginExceptionsKt.throwMissingFieldException(i, 1966095, BackupMessageDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.chatUserId = chatUserId;
        this.isOutgoing = isOutgoing;
        this.type = type;
        // The sense is the reverse of the other constructor: a clear bit means the element was
        // absent, so the field gets its default.
        this.text = (i & 16) == 0 ? null : text;
        this.mediaBase64 = (i & 32) == 0 ? null : mediaBase64;
        this.mediaMimeType = (i & 64) == 0 ? null : mediaMimeType;
        this.mediaDisplayName = (i & 128) == 0 ? null : mediaDisplayName;
        this.mediaSizeBytes = (i & 256) == 0 ? null : mediaSizeBytes;
        this.mediaDurationMs = (i & 512) == 0 ? 0L : mediaDurationMs;
        this.relayBaseUrl = (i & 1024) == 0 ? null : relayBaseUrl;
        this.relayBlobId = (i & 2048) == 0 ? null : relayBlobId;
        this.relayCapability = (i & 4096) == 0 ? null : relayCapability;
        this.relayKeyBase64 = (i & 8192) == 0 ? null : relayKeyBase64;
        this.relayNonceBase64 = (i & 16384) == 0 ? null : relayNonceBase64;
        this.relayEncryptedSizeBytes = (32768 & i) == 0 ? null : relayEncryptedSizeBytes;
        this.relayStatus = (65536 & i) == 0 ? null : relayStatus;
        this.timestamp = timestamp;
        this.channelUsed = channelUsed;
        this.delivered = delivered;
        this.read = read;
        // Bit 2097152 is 1 << 21; if it is clear, the field becomes false whatever was passed.
        this.readReceiptPending = (2097152 & i) == 0 ? false : readReceiptPending;
        // Bit 4194304 is 1 << 22; if it is clear, the field becomes null.
        this.senderUserId = (i & 4194304) == 0 ? null : senderUserId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupMessageDto)) {
            return false;
        }
        BackupMessageDto backupMessageDto = (BackupMessageDto) obj;
        // Primitives are compared with != and references with areEqual, which treats two nulls as
        // equal; one differing field makes the result false.
        if (!Intrinsics.areEqual(this.id, backupMessageDto.id) || this.chatUserId != backupMessageDto.chatUserId || this.isOutgoing != backupMessageDto.isOutgoing || !Intrinsics.areEqual(this.type, backupMessageDto.type) || !Intrinsics.areEqual(this.text, backupMessageDto.text) || !Intrinsics.areEqual(this.mediaBase64, backupMessageDto.mediaBase64) || !Intrinsics.areEqual(this.mediaMimeType, backupMessageDto.mediaMimeType) || !Intrinsics.areEqual(this.mediaDisplayName, backupMessageDto.mediaDisplayName) || !Intrinsics.areEqual(this.mediaSizeBytes, backupMessageDto.mediaSizeBytes) || this.mediaDurationMs != backupMessageDto.mediaDurationMs || !Intrinsics.areEqual(this.relayBaseUrl, backupMessageDto.relayBaseUrl) || !Intrinsics.areEqual(this.relayBlobId, backupMessageDto.relayBlobId) || !Intrinsics.areEqual(this.relayCapability, backupMessageDto.relayCapability) || !Intrinsics.areEqual(this.relayKeyBase64, backupMessageDto.relayKeyBase64) || !Intrinsics.areEqual(this.relayNonceBase64, backupMessageDto.relayNonceBase64) || !Intrinsics.areEqual(this.relayEncryptedSizeBytes, backupMessageDto.relayEncryptedSizeBytes) || !Intrinsics.areEqual(this.relayStatus, backupMessageDto.relayStatus) || this.timestamp != backupMessageDto.timestamp || !Intrinsics.areEqual(this.channelUsed, backupMessageDto.channelUsed) || this.delivered != backupMessageDto.delivered || this.read != backupMessageDto.read || this.readReceiptPending != backupMessageDto.readReceiptPending || !Intrinsics.areEqual(this.senderUserId, backupMessageDto.senderUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold starts from id.hashCode() * 31, and id is non-null by construction. Fields then
        // fold in declaration order, with the running value and 31 handed to the ChatStrings and
        // HashUtil helpers for primitives and required strings.
        int headHash = HashUtil.hashString(this.type, ChatStrings.hashBoolean(ChatStrings.hashLong(this.chatUserId, this.id.hashCode() * 31, 31), 31, this.isOutgoing), 31);
        String text = this.text;
        // Each nullable field adds 0 when null, and the sum is multiplied by 31 before the next
        // field is folded in.
        int withText = (headHash + (text == null ? 0 : text.hashCode())) * 31;
        String mediaBase64 = this.mediaBase64;
        int withMediaBase64 = (withText + (mediaBase64 == null ? 0 : mediaBase64.hashCode())) * 31;
        String mediaMimeType = this.mediaMimeType;
        int withMediaMimeType = (withMediaBase64 + (mediaMimeType == null ? 0 : mediaMimeType.hashCode())) * 31;
        String mediaDisplayName = this.mediaDisplayName;
        int withMediaDisplayName = (withMediaMimeType + (mediaDisplayName == null ? 0 : mediaDisplayName.hashCode())) * 31;
        Long mediaSizeBytes = this.mediaSizeBytes;
        int withMediaDuration = ChatStrings.hashLong(this.mediaDurationMs, (withMediaDisplayName + (mediaSizeBytes == null ? 0 : mediaSizeBytes.hashCode())) * 31, 31);
        String relayBaseUrl = this.relayBaseUrl;
        int withRelayBaseUrl = (withMediaDuration + (relayBaseUrl == null ? 0 : relayBaseUrl.hashCode())) * 31;
        String relayBlobId = this.relayBlobId;
        int withRelayBlobId = (withRelayBaseUrl + (relayBlobId == null ? 0 : relayBlobId.hashCode())) * 31;
        String relayCapability = this.relayCapability;
        int withRelayCapability = (withRelayBlobId + (relayCapability == null ? 0 : relayCapability.hashCode())) * 31;
        String relayKeyBase64 = this.relayKeyBase64;
        int withRelayKey = (withRelayCapability + (relayKeyBase64 == null ? 0 : relayKeyBase64.hashCode())) * 31;
        String relayNonceBase64 = this.relayNonceBase64;
        int withRelayNonce = (withRelayKey + (relayNonceBase64 == null ? 0 : relayNonceBase64.hashCode())) * 31;
        Long relayEncryptedSizeBytes = this.relayEncryptedSizeBytes;
        int withRelaySize = (withRelayNonce + (relayEncryptedSizeBytes == null ? 0 : relayEncryptedSizeBytes.hashCode())) * 31;
        String relayStatus = this.relayStatus;
        // timestamp, channelUsed and the three flags fold in the same declaration order used by
        // equals.
        int withFlags = ChatStrings.hashBoolean(ChatStrings.hashBoolean(ChatStrings.hashBoolean(HashUtil.hashString(this.channelUsed, ChatStrings.hashLong(this.timestamp, (withRelaySize + (relayStatus == null ? 0 : relayStatus.hashCode())) * 31, 31), 31), 31, this.delivered), 31, this.read), 31, this.readReceiptPending);
        Long senderUserId = this.senderUserId;
        // The last field is added with no trailing * 31. Because the hash reads only fields that
        // equals compares, equal objects always hash alike.
        return withFlags + (senderUserId != null ? senderUserId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; null fields print as null.
        return "BackupMessageDto(id=" + this.id + ", chatUserId=" + this.chatUserId + ", isOutgoing=" + this.isOutgoing + ", type=" + this.type + ", text=" + this.text + ", mediaBase64=" + this.mediaBase64 + ", mediaMimeType=" + this.mediaMimeType + ", mediaDisplayName=" + this.mediaDisplayName + ", mediaSizeBytes=" + this.mediaSizeBytes + ", mediaDurationMs=" + this.mediaDurationMs + ", relayBaseUrl=" + this.relayBaseUrl + ", relayBlobId=" + this.relayBlobId + ", relayCapability=" + this.relayCapability + ", relayKeyBase64=" + this.relayKeyBase64 + ", relayNonceBase64=" + this.relayNonceBase64 + ", relayEncryptedSizeBytes=" + this.relayEncryptedSizeBytes + ", relayStatus=" + this.relayStatus + ", timestamp=" + this.timestamp + ", channelUsed=" + this.channelUsed + ", delivered=" + this.delivered + ", read=" + this.read + ", readReceiptPending=" + this.readReceiptPending + ", senderUserId=" + this.senderUserId + ")";
    }
}
