/*
 * An immutable reaction record of a message id, two user ids, an emoji and an update time,
 * compared, hashed and printed field by field.
 */
package app.archive;

import app.util.HashUtil;
import l.ChatStrings;
import kotlin.jvm.internal.Intrinsics;

public final class MessageReactionEntity {
    public final long chatUserId;
    public final String emoji;
    public final String messageId;
    public final long updatedAt;
    public final long userId;

    /**
     * Takes the three longs before the two strings, unlike the order equals and toString use.
     * messageId and emoji must be non-null, or checkNotNullParameter throws.
     */
    public MessageReactionEntity(long chatUserId, long userId, long updatedAt, String messageId, String emoji) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        this.messageId = messageId;
        this.chatUserId = chatUserId;
        this.userId = userId;
        this.emoji = emoji;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageReactionEntity)) {
            return false;
        }
        MessageReactionEntity messageReactionEntity = (MessageReactionEntity) obj;
        // updatedAt takes part in the comparison, so the same reaction saved at two different
        // times is not equal.
        if (!Intrinsics.areEqual(this.messageId, messageReactionEntity.messageId) || this.chatUserId != messageReactionEntity.chatUserId || this.userId != messageReactionEntity.userId || !Intrinsics.areEqual(this.emoji, messageReactionEntity.emoji) || this.updatedAt != messageReactionEntity.updatedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in the order equals compares them: it seeds with messageId, multiplies
        // by 31 at each step and adds the updatedAt hash last. Keep this in step with equals.
        return Long.hashCode(this.updatedAt) + HashUtil.combine(this.emoji, ChatStrings.combineLong(this.userId, ChatStrings.combineLong(this.chatUserId, this.messageId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageReactionEntity(messageId=");
        builder.append(this.messageId);
        builder.append(", chatUserId=");
        builder.append(this.chatUserId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", emoji=");
        builder.append(this.emoji);
        builder.append(", updatedAt=");
        return HashUtil.appendLong(this.updatedAt, ")", builder);
    }
}
