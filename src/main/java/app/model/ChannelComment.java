/*
 * Immutable value for one comment on a channel post, tied to its post by postId and to its author
 * by id and display name. isMine is a stored flag, not computed from authorUserId. equals and
 * hashCode cover all seven fields, so two copies of the same comment differ if, for example,
 * authorName or isMine differs.
 */
package app.model;

import l.ChatStrings;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelComment {
   public final long authorUserId;
   public final String authorName;
   public final long createdAt;
   public final String id;
   public final boolean isMine;
   public final String postId;
   public final String text;

   /**
    * id, postId, authorName and text must be non-null, but an empty text string is accepted.
    */
   public ChannelComment(String id, String postId, long authorUserId, String authorName, String text, long createdAt, boolean isMine) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(postId, "postId");
      Intrinsics.checkNotNullParameter(authorName, "authorName");
      Intrinsics.checkNotNullParameter(text, "text");
      this.id = id;
      this.postId = postId;
      this.authorUserId = authorUserId;
      this.authorName = authorName;
      this.text = text;
      this.createdAt = createdAt;
      this.isMine = isMine;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChannelComment)) {
         return false;
      } else {
         ChannelComment comment = (ChannelComment)other;
         // Strings go through null-aware equality and primitives through ==; the first mismatch
         // returns false.
         if(!Intrinsics.areEqual(this.id, comment.id)) {
            return false;
         } else if(!Intrinsics.areEqual(this.postId, comment.postId)) {
            return false;
         } else if(this.authorUserId != comment.authorUserId) {
            return false;
         } else if(!Intrinsics.areEqual(this.authorName, comment.authorName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.text, comment.text)) {
            return false;
         } else if(this.createdAt != comment.createdAt) {
            return false;
         } else {
            return this.isMine == comment.isMine;
         }
      }
   }

   public int hashCode() {
      // id.hashCode() is called directly because the constructor guarantees a non-null id.
      int hash = this.id.hashCode() * 31;
      hash = HashUtil.combine(this.postId, hash, 31);
      hash = ChatStrings.mixLong(this.authorUserId, hash, 31);
      hash = HashUtil.combine(this.authorName, hash, 31);
      hash = HashUtil.combine(this.text, hash, 31);
      // isMine's Boolean hash is added after createdAt has been folded in with factor 31.
      return Boolean.hashCode(this.isMine) + ChatStrings.mixLong(this.createdAt, hash, 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ChannelComment(id=");
      builder.append(this.id);
      builder.append(", postId=");
      builder.append(this.postId);
      builder.append(", authorUserId=");
      builder.append(this.authorUserId);
      builder.append(", authorName=");
      builder.append(this.authorName);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", isMine=");
      builder.append(this.isMine);
      builder.append(')');
      return builder.toString();
   }
}
