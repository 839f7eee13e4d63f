/*
 * Immutable record of one channel comment, filled from a row of channel_comments by
 * ChannelCommentQuery in the same field order as the columns it reads. Equality compares all eight
 * fields, and hashCode folds the same fields in the same order, so equal entities always hash
 * alike.
 */
package app.archive;

import app.util.HashUtil;
import l.ChatStrings;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelCommentEntity {
    public final String id;
    public final long channelId;
    public final String postId;
    public final long authorUserId;
    public final String authorName;
    public final String text;
    public final long createdAt;
    /**
     * Read from an integer column, where any nonzero value becomes true.
     */
    public final boolean isMine;

    /**
     * The four string fields must be non-null and throw otherwise; the numeric fields and isMine
     * accept any value.
     */
    public ChannelCommentEntity(String id, long channelId, String postId, long authorUserId, String authorName, String text, long createdAt, boolean isMine) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.channelId = channelId;
        this.postId = postId;
        this.authorUserId = authorUserId;
        this.authorName = authorName;
        this.text = text;
        this.createdAt = createdAt;
        this.isMine = isMine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChannelCommentEntity)) return false;
        ChannelCommentEntity channelCommentEntity = (ChannelCommentEntity) other;
        return Intrinsics.areEqual(this.id, channelCommentEntity.id) && this.channelId == channelCommentEntity.channelId && Intrinsics.areEqual(this.postId, channelCommentEntity.postId) && this.authorUserId == channelCommentEntity.authorUserId && Intrinsics.areEqual(this.authorName, channelCommentEntity.authorName) && Intrinsics.areEqual(this.text, channelCommentEntity.text) && this.createdAt == channelCommentEntity.createdAt && this.isMine == channelCommentEntity.isMine;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id times 31 and passes the running value through each later field
        // in declaration order, ending with isMine added without a further multiply.
        return Boolean.hashCode(this.isMine) + ChatStrings.addLong(this.createdAt, HashUtil.addString(this.text, HashUtil.addString(this.authorName, ChatStrings.addLong(this.authorUserId, HashUtil.addString(this.postId, ChatStrings.addLong(this.channelId, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ChannelCommentEntity(id=" + this.id + ", channelId=" + this.channelId + ", postId=" + this.postId + ", authorUserId=" + this.authorUserId + ", authorName=" + this.authorName + ", text=" + this.text + ", createdAt=" + this.createdAt + ", isMine=" + this.isMine + ")";
    }
}
