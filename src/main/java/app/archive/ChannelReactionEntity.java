package app.archive;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelReactionEntity {
   public final long channelId;
   public final String postId;
   public final long userId;
   public final String emoji;
   public final long updatedAt;

   public ChannelReactionEntity(long channelId, long userId, long updatedAt, String postId, String emoji) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      Intrinsics.checkNotNullParameter(emoji, "emoji");
      this.channelId = channelId;
      this.postId = postId;
      this.userId = userId;
      this.emoji = emoji;
      this.updatedAt = updatedAt;
   }

   @Override
   public final String toString() {
      return "ChannelReactionEntity(channelId=" + this.channelId + ", postId=" + this.postId + ", userId=" + this.userId + ", emoji=" + this.emoji + ", updatedAt=" + this.updatedAt + ")";
   }

   @Override
   public final int hashCode() {
      return (((Long.hashCode(this.channelId) * 31 + this.postId.hashCode()) * 31 + Long.hashCode(this.userId)) * 31 + this.emoji.hashCode()) * 31 + Long.hashCode(this.updatedAt);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelReactionEntity)) {
         return false;
      } else {
         ChannelReactionEntity that = (ChannelReactionEntity)other;
         if (this.channelId != that.channelId) {
            return false;
         } else if (!Intrinsics.areEqual(this.postId, that.postId)) {
            return false;
         } else if (this.userId != that.userId) {
            return false;
         } else if (!Intrinsics.areEqual(this.emoji, that.emoji)) {
            return false;
         } else {
            return this.updatedAt == that.updatedAt;
         }
      }
   }
}
