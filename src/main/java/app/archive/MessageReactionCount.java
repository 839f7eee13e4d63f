/*
 * Holds a message id, an emoji and a count as one immutable value with value equality, hashing and
 * a text form; messageId and emoji are checked non-null and count is kept as given, with no range
 * check.
 */
package app.archive;

import kotlin.jvm.internal.Intrinsics;

public final class MessageReactionCount {
    public final int count;
    public final String emoji;
    public final String messageId;

    /**
     * Arguments come as count, messageId, emoji, unlike the field order and the order that equals,
     * hashCode and toString use.
     */
    public MessageReactionCount(final int count, final String messageId, final String emoji) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        this.messageId = messageId;
        this.emoji = emoji;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageReactionCount)) {
            return false;
        }
        MessageReactionCount reactionCount = (MessageReactionCount) other;
        if (!Intrinsics.areEqual(messageId, reactionCount.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(emoji, reactionCount.emoji)) {
            return false;
        }
        return count == reactionCount.count;
    }

    @Override
    public final int hashCode() {
        // Example: messageId hashing to 10, emoji to 20 and count 3 give (10 * 31 + 20) * 31 + 3 =
        // 10233, since Integer.hashCode(3) is 3.
        int result = messageId.hashCode() * 31;
        result = (result + emoji.hashCode()) * 31;
        return Integer.hashCode(count) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("MessageReactionCount(messageId=").append(messageId).append(", emoji=").append(emoji)
                .append(", count=").append(count).append(")").toString();
    }
}
