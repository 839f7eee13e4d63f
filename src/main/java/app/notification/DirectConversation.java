/*
 * Identifies a one-to-one conversation by the peer's user id and the title. The id, narrowed to
 * int, is the notification id, and equality and hashing use both fields.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

import app.util.HashUtil;

/** Личная переписка. peerUserId — id собеседника, он же id уведомления. */
public final class DirectConversation extends Conversation {
    public final long peerUserId;
    public final String title;

    public DirectConversation(long peerUserId, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.peerUserId = peerUserId;
        this.title = title;
    }

    @Override
    public int getNotificationId() {
        // The cast keeps the low 32 bits. For example, peer 42 gives 42, and peer 4294967338 also
        // gives 42, so both would share one row.
        return (int) peerUserId;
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
        if (!(o instanceof DirectConversation)) {
            return false;
        }
        DirectConversation other = (DirectConversation) o;
        if (peerUserId != other.peerUserId) {
            return false;
        }
        // The same id with a different title is a different conversation.
        return Intrinsics.areEqual(title, other.title);
    }

    @Override
    public int hashCode() {
        return title.hashCode() + Long.hashCode(peerUserId) * 31;
    }

    @Override
    public String toString() {
        return HashUtil.appendAndBuild(
                new StringBuilder("Direct(peerUserId=").append(peerUserId).append(", title="), title, ")");
    }
}
