/*
 * Identifies a channel conversation by channel id and title. Its notification id is the channel id
 * offset by 2000000000, and equality and hashing both use the id and the title.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

import app.util.HashUtil;

/** Пост в канале (один диалог = один канал). id уведомления — channelId, сдвинутый на 2 000 000 000. */
public final class ChannelPost extends Conversation {
    public final long channelId;
    public final String title;

    public ChannelPost(long channelId, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.channelId = channelId;
        this.title = title;
    }

    @Override
    public int getNotificationId() {
        // The sum is narrowed to int by keeping its low 32 bits. For example, channelId 5 gives
        // 2000000005, while channelId 200000000 gives 2200000000, which becomes -2094967296.
        return (int) (channelId + 2000000000L);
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
        // A DirectConversation or GroupConversation with the same id and title is never equal,
        // because the type must match.
        if (!(o instanceof ChannelPost)) {
            return false;
        }
        ChannelPost other = (ChannelPost) o;
        if (channelId != other.channelId) {
            return false;
        }
        return Intrinsics.areEqual(title, other.title);
    }

    @Override
    public int hashCode() {
        return title.hashCode() + Long.hashCode(channelId) * 31;
    }

    @Override
    public String toString() {
        return HashUtil.appendAndBuild(
                new StringBuilder("ChannelPost(channelId=").append(channelId).append(", title="), title, ")");
    }
}
