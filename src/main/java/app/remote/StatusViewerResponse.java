/*
 * Immutable pair of a required userId and an optional, nullable seenAt, built through the
 * seen-mask constructor that StatusViewerResponseSerializer's descriptor backs. equals and
 * hashCode use both fields.
 */
package app.remote;

import kotlinx.serialization.Serializable;
import com.peltatix.app.data.remote.StatusViewerResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class StatusViewerResponse {
   public static final StatusViewerResponse$Companion Companion = new StatusViewerResponse$Companion();
   public final Long seenAt;
   public final long userId;

   public StatusViewerResponse(int seen, long userId, Long seenAt) {
      // userId is required
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, StatusViewerResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.userId = userId;
         // When bit 2 is clear, seenAt was absent from the input, so null is stored whatever the
         // argument holds.
         if ((seen & 2) == 0) {
            this.seenAt = null;
         } else {
            this.seenAt = seenAt;
         }
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof StatusViewerResponse)) {
         return false;
      } else {
         StatusViewerResponse other = (StatusViewerResponse)obj;
         if (this.userId != other.userId) {
            return false;
         } else {
            return Intrinsics.areEqual(this.seenAt, other.seenAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The result is userId's hash times 31 plus seenAt's hash, with null counting as 0. For
      // example, userId 5 with a null seenAt gives 5 * 31 + 0 = 155.
      int hash = Long.hashCode(this.userId) * 31;
      Long seenAt = this.seenAt;
      int seenAtHash;
      if (seenAt == null) {
         seenAtHash = 0;
      } else {
         seenAtHash = seenAt.hashCode();
      }

      return hash + seenAtHash;
   }

   @Override
   public final String toString() {
      return "StatusViewerResponse(userId=" + this.userId + ", seenAt=" + this.seenAt + ")";
   }
}
