package app.archive;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelReactionCount {
   public final String postId;
   public final String emoji;
   public final int count;

   public ChannelReactionCount(int count, String postId, String emoji) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      Intrinsics.checkNotNullParameter(emoji, "emoji");
      this.postId = postId;
      this.emoji = emoji;
      this.count = count;
   }

   @Override
   public final String toString() {
      return "ChannelReactionCount(postId=" + this.postId + ", emoji=" + this.emoji + ", count=" + this.count + ")";
   }

   @Override
   public final int hashCode() {
      return (this.postId.hashCode() * 31 + this.emoji.hashCode()) * 31 + Integer.hashCode(this.count);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelReactionCount)) {
         return false;
      } else {
         ChannelReactionCount that = (ChannelReactionCount)other;
         if (!Intrinsics.areEqual(this.postId, that.postId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.emoji, that.emoji)) {
            return false;
         } else {
            return this.count == that.count;
         }
      }
   }
}
