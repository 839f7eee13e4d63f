/*
 * Immutable serializable record of an outbox message: required message id and plaintext, an
 * optional reply target and a public-channel flag, with value equality over all four fields. The
 * plain constructor is for code; the presentFields one rebuilds an instance from
 * OutboxPayloadSerializer, applying defaults for absent optional fields.
 */
package app.archive2;

import kotlin.jvm.internal.Intrinsics;

import app.util.HashUtil;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OutboxPayload {
    public static final OutboxPayloadCompanion Companion = new OutboxPayloadCompanion();
    public final boolean isPublicChannel;
    public final String messageId;
    public final String plaintext;
    public final String replyToId;

    public OutboxPayload(String messageId, String plaintext, String replyToId, boolean isPublicChannel) {
        // Null messageId or plaintext is rejected here; replyToId may be null.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(plaintext, "plaintext");
        this.messageId = messageId;
        this.plaintext = plaintext;
        this.replyToId = replyToId;
        this.isPublicChannel = isPublicChannel;
    }

    // Used by the generated serializer; bits 1 and 2 of presentFields mark the required fields.
    public OutboxPayload(String messageId, String plaintext, String replyToId, int presentFields, boolean isPublicChannel) {
        // Example: presentFields 5 (messageId and replyToId only) gives 5 & 3 = 1, so a
        // missing-field exception is thrown.
        if (3 != (presentFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(presentFields, 3, OutboxPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messageId = messageId;
        this.plaintext = plaintext;
        // Absent optional fields take the same defaults the serializer skips writing: null
        // replyToId and false isPublicChannel. Example: presentFields 3 yields null and false.
        if ((presentFields & 4) == 0) {
            this.replyToId = null;
        } else {
            this.replyToId = replyToId;
        }
        if ((presentFields & 8) == 0) {
            this.isPublicChannel = false;
        } else {
            this.isPublicChannel = isPublicChannel;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutboxPayload)) {
            return false;
        }
        OutboxPayload outboxPayload = (OutboxPayload) obj;
        return Intrinsics.areEqual(this.messageId, outboxPayload.messageId) && Intrinsics.areEqual(this.plaintext, outboxPayload.plaintext) && Intrinsics.areEqual(this.replyToId, outboxPayload.replyToId) && this.isPublicChannel == outboxPayload.isPublicChannel;
    }

    @Override
    public final int hashCode() {
        // The hash mixes messageId, plaintext, replyToId (0 when null) and the flag, the same
        // fields equals compares, so equal payloads hash alike.
        int combine = HashUtil.combine(this.plaintext, this.messageId.hashCode() * 31, 31);
        String replyToId = this.replyToId;
        return Boolean.hashCode(this.isPublicChannel) + ((combine + (replyToId == null ? 0 : replyToId.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "OutboxPayload(messageId=" + this.messageId + ", plaintext=" + this.plaintext + ", replyToId=" + this.replyToId + ", isPublicChannel=" + this.isPublicChannel + ")";
    }
}
