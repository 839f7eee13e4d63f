/*
 * Holds one post identifier with its comment count, as ChannelCommentQuery builds it from the
 * first and second columns of each count row. Two instances are equal only when both fields match,
 * and hashCode mixes the same two fields.
 */
package app.archive;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelCommentCount {
    public final String postId;
    public final int count;

    public ChannelCommentCount(String postId, int count) {
        // A null postId throws here, so a count row whose first column is NULL stops the read.
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.postId = postId;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChannelCommentCount)) return false;
        ChannelCommentCount o = (ChannelCommentCount) other;
        return Intrinsics.areEqual(this.postId, o.postId) && this.count == o.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count) + (this.postId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChannelCommentCount(postId=" + this.postId + ", count=" + this.count + ")";
    }
}
