/*
 * Identifies a group chat by group id and title. The notification id is the negated group id, and
 * equality and hashing use both fields.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

import app.util.HashUtil;

/** Групповой чат. id уведомления — отрицательный groupId. */
public final class GroupConversation extends Conversation {
    public final long groupId;
    public final String title;

    public GroupConversation(long groupId, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.groupId = groupId;
        this.title = title;
    }

    @Override
    public int getNotificationId() {
        // Negation happens in long before the cast, so group 42 gives -42; a value outside int
        // range keeps only its low 32 bits.
        return (int) -groupId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupConversation)) {
            return false;
        }
        GroupConversation other = (GroupConversation) o;
        if (groupId != other.groupId) {
            return false;
        }
        return Intrinsics.areEqual(title, other.title);
    }

    @Override
    public int hashCode() {
        // Title hash plus 31 times the id hash, which matches equals, since equals also compares
        // both fields.
        return title.hashCode() + Long.hashCode(groupId) * 31;
    }

    @Override
    public String toString() {
        return HashUtil.appendAndBuild(
                new StringBuilder("Group(groupId=").append(groupId).append(", title="), title, ")");
    }
}
