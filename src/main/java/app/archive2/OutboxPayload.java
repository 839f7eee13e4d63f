package app.archive2;

import app.util.HashUtil;

/**
 * Outbox message payload. messageId and plaintext must be non-null, replyToId may be null, and
 * isPublicChannel defaults to false.
 */
@E6.h_2
public final class OutboxPayload {
    public static final OutboxPayloadCompanion Companion = new OutboxPayloadCompanion();
    public final boolean isPublicChannel;
    public final String messageId;
    public final String plaintext;
    public final String replyToId;

    public OutboxPayload(String messageId, String plaintext, String replyToId, boolean isPublicChannel) {
        k6.j_2.f(messageId, "messageId");
        k6.j_2.f(plaintext, "plaintext");
        this.messageId = messageId;
        this.plaintext = plaintext;
        this.replyToId = replyToId;
        this.isPublicChannel = isPublicChannel;
    }

    // Used by the generated serializer; bits 1 and 2 of presentFields mark the required fields.
    public OutboxPayload(String messageId, String plaintext, String replyToId, int presentFields, boolean isPublicChannel) {
        // Bits 1 and 2 must both be set. For example, presentFields 5 (messageId plus replyToId)
        // gives 5 & 3 = 1, so it takes this branch.
        if (3 != (presentFields & 3)) {
            I6.c0_2.j(presentFields, 3, OutboxPayloadSerializer.INSTANCE.c());
            throw null;
        }
        this.messageId = messageId;
        this.plaintext = plaintext;
        // An absent optional field gets its default whatever argument was passed, so decoded
        // objects equal those built by the four-field constructor.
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
        return k6.j_2.a(this.messageId, outboxPayload.messageId) && k6.j_2.a(this.plaintext, outboxPayload.plaintext) && k6.j_2.a(this.replyToId, outboxPayload.replyToId) && this.isPublicChannel == outboxPayload.isPublicChannel;
    }

    @Override
    public final int hashCode() {
        // hashCode uses the same four fields as equals, keeping equal payloads in the same bucket.
        int combine = HashUtil.combine(this.plaintext, this.messageId.hashCode() * 31, 31);
        String replyToId = this.replyToId;
        return Boolean.hashCode(this.isPublicChannel) + ((combine + (replyToId == null ? 0 : replyToId.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "OutboxPayload(messageId=" + this.messageId + ", plaintext=" + this.plaintext + ", replyToId=" + this.replyToId + ", isPublicChannel=" + this.isPublicChannel + ")";
    }
}
