/*
 * Immutable, serializable record of one chat message: its ids, direction, text or media attachment
 * fields, delivery and read flags, reply and edit links, and place within a media group. The first
 * constructor takes a bitmask, seen, of which elements were supplied. It refuses input lacking the
 * five required ones and stores defaults for the rest. The second constructor stores every value
 * as given. equals and hashCode cover all 25 instance fields, so messages are equal only when
 * every field matches, delivery and read flags included.
 */
package app.model;

import com.peltatix.app.model.ChatMessage$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChatMessage {
    public static final ChatMessage$Companion Companion = new ChatMessage$Companion();
    public final String id;
    public final long chatUserId;
    public final boolean isOutgoing;
    public final String type;
    public final String plaintext;
    public final String imageFileName;
    public final String imageIvBase64;
    public final String imageMimeType;
    public final String mediaDisplayName;
    /**
     * Nullable boxed fields such as this one use null to mean no value; when the object is built
     * from a seen mask, a clear bit also yields null.
     */
    public final Long mediaSizeBytes;
    public final String relayStatus;
    public final long voiceDurationMs;
    public final long timestamp;
    public final String channelUsed;
    public final boolean delivered;
    public final boolean read;
    public final Long senderUserId;
    public final String replyToId;
    public final String replyPreview;
    public final Long editedAt;
    public final boolean deleted;
    public final boolean sendFailed;
    public final String mediaGroupId;
    public final Integer mediaGroupIndex;
    public final Integer mediaGroupCount;

    /**
     * Each bit of seen stands for one element in declaration order, bit 0 for id up to bit 24 for
     * mediaGroupCount; a clear bit means the matching argument is ignored and a default is stored
     * instead.
     */
    public ChatMessage(int seen, String id, long chatUserId, boolean isOutgoing, String type, String plaintext, String imageFileName, String imageIvBase64, String imageMimeType, String mediaDisplayName, Long mediaSizeBytes, String relayStatus, long voiceDurationMs, long timestamp, String channelUsed, boolean delivered, boolean read, Long senderUserId, String replyToId, String replyPreview, Long editedAt, boolean deleted, boolean sendFailed, String mediaGroupId, Integer mediaGroupIndex, Integer mediaGroupCount) {
        // id, chatUserId, isOutgoing, timestamp and channelUsed must be present in the decoded input
        if (12295 != (seen & 0x3007)) {
            // Throws kotlinx.serialization's MissingFieldException, using the descriptor to name
            // the required elements whose bits are clear, so the object is never built.
            PluginExceptionsKt.throwMissingFieldException(seen, 12295, ChatMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.chatUserId = chatUserId;
        this.isOutgoing = isOutgoing;
        // An absent type becomes "text" and an absent plaintext becomes "", not null, so hashCode
        // can call type's hashCode directly.
        this.type = (seen & 0x8) == 0 ? "text" : type;
        // Index 4 maps to 0x10; this only replaces a missing value with an empty string, so an
        // explicit null passed with the bit set stays null.
        this.plaintext = (seen & 0x10) == 0 ? "" : plaintext;
        // Every optional element follows the same rule: its bit is 1 shifted left by its
        // declaration index, here 0x20 for index 5. A clear bit stores null, 0 or false whatever
        // argument was passed.
        this.imageFileName = (seen & 0x20) == 0 ? null : imageFileName;
        this.imageIvBase64 = (seen & 0x40) == 0 ? null : imageIvBase64;
        this.imageMimeType = (seen & 0x80) == 0 ? null : imageMimeType;
        this.mediaDisplayName = (seen & 0x100) == 0 ? null : mediaDisplayName;
        this.mediaSizeBytes = (seen & 0x200) == 0 ? null : mediaSizeBytes;
        this.relayStatus = (seen & 0x400) == 0 ? null : relayStatus;
        // Index 11 maps to 0x800, and a missing duration becomes 0L. With seen = 0x3007 alone, the
        // message has type "text", empty plaintext, no media, and is undelivered, unread and not
        // deleted.
        this.voiceDurationMs = (seen & 0x800) == 0 ? 0L : voiceDurationMs;
        // timestamp and channelUsed are required, so they are stored without a bit test.
        this.timestamp = timestamp;
        this.channelUsed = channelUsed;
        this.delivered = (seen & 0x4000) == 0 ? false : delivered;
        this.read = (seen & 0x8000) == 0 ? false : read;
        this.senderUserId = (seen & 0x10000) == 0 ? null : senderUserId;
        this.replyToId = (seen & 0x20000) == 0 ? null : replyToId;
        this.replyPreview = (seen & 0x40000) == 0 ? null : replyPreview;
        this.editedAt = (seen & 0x80000) == 0 ? null : editedAt;
        this.deleted = (seen & 0x100000) == 0 ? false : deleted;
        this.sendFailed = (seen & 0x200000) == 0 ? false : sendFailed;
        this.mediaGroupId = (seen & 0x400000) == 0 ? null : mediaGroupId;
        this.mediaGroupIndex = (seen & 0x800000) == 0 ? null : mediaGroupIndex;
        // Index 24 is the highest bit read, and no test here looks at bits above 0x1000000.
        this.mediaGroupCount = (seen & 0x1000000) == 0 ? null : mediaGroupCount;
    }

    /**
     * Stores every argument as given, with no defaults applied. Only id, type and channelUsed are
     * checked for null, so plaintext and the other reference fields may be null here.
     */
    public ChatMessage(String id, long chatUserId, boolean isOutgoing, String type, String plaintext, String imageFileName, String imageIvBase64, String imageMimeType, String mediaDisplayName, Long mediaSizeBytes, String relayStatus, long voiceDurationMs, long timestamp, String channelUsed, boolean delivered, boolean read, Long senderUserId, String replyToId, String replyPreview, Long editedAt, boolean deleted, boolean sendFailed, String mediaGroupId, Integer mediaGroupIndex, Integer mediaGroupCount) {
        // Kotlin's checkNotNullParameter throws at once and names the parameter, so a null never
        // reaches fields that hashCode dereferences without a null test.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(channelUsed, "channelUsed");
        this.id = id;
        this.chatUserId = chatUserId;
        this.isOutgoing = isOutgoing;
        this.type = type;
        // The decoding constructor turns an absent plaintext into an empty string, but this path
        // keeps a null, which is why hashCode guards plaintext.
        this.plaintext = plaintext;
        this.imageFileName = imageFileName;
        this.imageIvBase64 = imageIvBase64;
        this.imageMimeType = imageMimeType;
        this.mediaDisplayName = mediaDisplayName;
        this.mediaSizeBytes = mediaSizeBytes;
        this.relayStatus = relayStatus;
        this.voiceDurationMs = voiceDurationMs;
        this.timestamp = timestamp;
        this.channelUsed = channelUsed;
        this.delivered = delivered;
        this.read = read;
        this.senderUserId = senderUserId;
        this.replyToId = replyToId;
        this.replyPreview = replyPreview;
        this.editedAt = editedAt;
        this.deleted = deleted;
        this.sendFailed = sendFailed;
        this.mediaGroupId = mediaGroupId;
        this.mediaGroupIndex = mediaGroupIndex;
        this.mediaGroupCount = mediaGroupCount;
    }

    public final boolean isOutgoing() { return this.isOutgoing; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChatMessage)) return false;
        ChatMessage chatMessage = (ChatMessage) obj;
        if (!Intrinsics.areEqual(this.id, chatMessage.id)) return false;
        if (this.chatUserId != chatMessage.chatUserId) return false;
        if (this.isOutgoing != chatMessage.isOutgoing) return false;
        if (!Intrinsics.areEqual(this.type, chatMessage.type)) return false;
        if (!Intrinsics.areEqual(this.plaintext, chatMessage.plaintext)) return false;
        if (!Intrinsics.areEqual(this.imageFileName, chatMessage.imageFileName)) return false;
        if (!Intrinsics.areEqual(this.imageIvBase64, chatMessage.imageIvBase64)) return false;
        if (!Intrinsics.areEqual(this.imageMimeType, chatMessage.imageMimeType)) return false;
        if (!Intrinsics.areEqual(this.mediaDisplayName, chatMessage.mediaDisplayName)) return false;
        if (!Intrinsics.areEqual(this.mediaSizeBytes, chatMessage.mediaSizeBytes)) return false;
        if (!Intrinsics.areEqual(this.relayStatus, chatMessage.relayStatus)) return false;
        if (this.voiceDurationMs != chatMessage.voiceDurationMs) return false;
        if (this.timestamp != chatMessage.timestamp) return false;
        if (!Intrinsics.areEqual(this.channelUsed, chatMessage.channelUsed)) return false;
        if (this.delivered != chatMessage.delivered) return false;
        if (this.read != chatMessage.read) return false;
        if (!Intrinsics.areEqual(this.senderUserId, chatMessage.senderUserId)) return false;
        if (!Intrinsics.areEqual(this.replyToId, chatMessage.replyToId)) return false;
        if (!Intrinsics.areEqual(this.replyPreview, chatMessage.replyPreview)) return false;
        if (!Intrinsics.areEqual(this.editedAt, chatMessage.editedAt)) return false;
        if (this.deleted != chatMessage.deleted) return false;
        if (this.sendFailed != chatMessage.sendFailed) return false;
        if (!Intrinsics.areEqual(this.mediaGroupId, chatMessage.mediaGroupId)) return false;
        if (!Intrinsics.areEqual(this.mediaGroupIndex, chatMessage.mediaGroupIndex)) return false;
        // mediaGroupCount is compared last and its result returned directly, so reaching this line
        // means every earlier field matched.
        return Intrinsics.areEqual(this.mediaGroupCount, chatMessage.mediaGroupCount);
    }

    @Override
    public final int hashCode() {
        // Applies the usual multiply-by-31 fold over the same fields equals uses, in the same
        // order, so equal messages get equal hashes. Int overflow just wraps. A null nullable
        // field contributes 0 before the next multiply.
        int result = this.id.hashCode();
        result = result * 31 + Long.hashCode(this.chatUserId);
        result = result * 31 + Boolean.hashCode(this.isOutgoing);
        result = result * 31 + this.type.hashCode();
        result = result * 31 + (this.plaintext == null ? 0 : this.plaintext.hashCode());
        result = result * 31 + (this.imageFileName == null ? 0 : this.imageFileName.hashCode());
        result = result * 31 + (this.imageIvBase64 == null ? 0 : this.imageIvBase64.hashCode());
        result = result * 31 + (this.imageMimeType == null ? 0 : this.imageMimeType.hashCode());
        result = result * 31 + (this.mediaDisplayName == null ? 0 : this.mediaDisplayName.hashCode());
        result = result * 31 + (this.mediaSizeBytes == null ? 0 : this.mediaSizeBytes.hashCode());
        result = result * 31 + (this.relayStatus == null ? 0 : this.relayStatus.hashCode());
        result = result * 31 + Long.hashCode(this.voiceDurationMs);
        result = result * 31 + Long.hashCode(this.timestamp);
        result = result * 31 + this.channelUsed.hashCode();
        result = result * 31 + Boolean.hashCode(this.delivered);
        result = result * 31 + Boolean.hashCode(this.read);
        result = result * 31 + (this.senderUserId == null ? 0 : this.senderUserId.hashCode());
        result = result * 31 + (this.replyToId == null ? 0 : this.replyToId.hashCode());
        result = result * 31 + (this.replyPreview == null ? 0 : this.replyPreview.hashCode());
        result = result * 31 + (this.editedAt == null ? 0 : this.editedAt.hashCode());
        result = result * 31 + Boolean.hashCode(this.deleted);
        result = result * 31 + Boolean.hashCode(this.sendFailed);
        result = result * 31 + (this.mediaGroupId == null ? 0 : this.mediaGroupId.hashCode());
        result = result * 31 + (this.mediaGroupIndex == null ? 0 : this.mediaGroupIndex.hashCode());
        return result * 31 + (this.mediaGroupCount == null ? 0 : this.mediaGroupCount.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order; string concatenation prints null fields
        // as "null".
        return "ChatMessage(id=" + this.id + ", chatUserId=" + this.chatUserId + ", isOutgoing=" + this.isOutgoing
                + ", type=" + this.type + ", plaintext=" + this.plaintext + ", imageFileName=" + this.imageFileName
                + ", imageIvBase64=" + this.imageIvBase64 + ", imageMimeType=" + this.imageMimeType
                + ", mediaDisplayName=" + this.mediaDisplayName + ", mediaSizeBytes=" + this.mediaSizeBytes
                + ", relayStatus=" + this.relayStatus + ", voiceDurationMs=" + this.voiceDurationMs
                + ", timestamp=" + this.timestamp + ", channelUsed=" + this.channelUsed + ", delivered=" + this.delivered
                + ", read=" + this.read + ", senderUserId=" + this.senderUserId + ", replyToId=" + this.replyToId
                + ", replyPreview=" + this.replyPreview + ", editedAt=" + this.editedAt + ", deleted=" + this.deleted
                + ", sendFailed=" + this.sendFailed + ", mediaGroupId=" + this.mediaGroupId
                + ", mediaGroupIndex=" + this.mediaGroupIndex + ", mediaGroupCount=" + this.mediaGroupCount + ")";
    }
}
