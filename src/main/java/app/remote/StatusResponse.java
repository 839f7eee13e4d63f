/*
 * Immutable status record with an id, an author user id, a content type string, and creation and
 * expiry times as longs. The mask constructor requires all five presence bits; otherwise it throws
 * via throwMissingFieldException with StatusResponseSerializer's descriptor. equals, hashCode and
 * toString then cover every field in one fixed order.
 */
package app.remote;

import kotlinx.serialization.internal.PluginExceptionsKt;
import com.peltatix.app.data.remote.StatusResponse$Companion;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import l.ChatStrings;

@Serializable
public final class StatusResponse {
   public static final StatusResponse$Companion Companion = new StatusResponse$Companion();
   public final long authorUserId;
   public final String contentType;
   public final long createdAt;
   public final long expiresAt;
   public final long id;

   public StatusResponse(int mask, long id, long authorUserId, String contentType, long createdAt, long expiresAt) {
      // all five fields are required
      if (31 != (mask & 31)) {
         // 31 is bits 0-4 in parameter order: id 1, authorUserId 2, contentType 4, createdAt 8,
         // expiresAt 16; for example mask 15 lacks expiresAt.
         PluginExceptionsKt.throwMissingFieldException(mask, 31, StatusResponseSerializer.INSTANCE.getDescriptor());
         // Not reached; it keeps the compiler from treating the final fields as possibly
         // unassigned.
         throw null;
      } else {
         this.id = id;
         this.authorUserId = authorUserId;
         this.contentType = contentType;
         this.createdAt = createdAt;
         this.expiresAt = expiresAt;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StatusResponse)) {
         return false;
      } else {
         StatusResponse response = (StatusResponse)other;
         if (this.id != response.id) {
            return false;
         } else if (this.authorUserId != response.authorUserId) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentType, response.contentType)) {
            return false;
         } else if (this.createdAt != response.createdAt) {
            return false;
         } else {
            return this.expiresAt == response.expiresAt;
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from id's hash times 31 and passes the running value and 31 to a helper with each
      // next field, in equals order. expiresAt's hash is added last with no further multiply.
      int idHash = Long.hashCode(this.id) * 31;
      int authorHash = ChatStrings.combineLong(this.authorUserId, idHash, 31);
      int contentHash = HashUtil.combineString(this.contentType, authorHash, 31);
      int createdHash = ChatStrings.combineLong(this.createdAt, contentHash, 31);
      return Long.hashCode(this.expiresAt) + createdHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("StatusResponse(id=");
      builder.append(this.id);
      builder.append(", authorUserId=");
      builder.append(this.authorUserId);
      builder.append(", contentType=");
      builder.append(this.contentType);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", expiresAt=");
      // The helper appends expiresAt and the closing parenthesis and returns the finished string.
      return HashUtil.finishWithLong(this.expiresAt, ")", builder);
   }
}
