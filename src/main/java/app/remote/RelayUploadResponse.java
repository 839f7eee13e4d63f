/*
 * Holds three required values, blobId, size and state, decoded by RelayUploadResponseSerializer.
 * The serializer passes a three-bit mask that the constructor checks before assigning any field.
 * equals, hashCode and toString cover the fields in the order blobId, size, state.
 */
package app.remote;

import app.util.HashUtil;
import com.peltatix.app.data.remote.RelayUploadResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import l.ChatStrings;

@Serializable
public final class RelayUploadResponse {
   public static final RelayUploadResponse$Companion Companion = new RelayUploadResponse$Companion();
   public final String blobId;
   public final long size;
   public final String state;

   /**
    * The parameter order puts size before blobId, unlike the element order; the serializer calls
    * it in this order.
    */
   public RelayUploadResponse(int seen0, long size, String blobId, String state) {
      // all three elements are required, so bits 0..2 of seen0 must be set
      if (7 != (seen0 & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 7, RelayUploadResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.blobId = blobId;
         this.size = size;
         this.state = state;
      }
   }

   @Override
   public final String toString() {
      return HashUtil.appendTwoStrings(new StringBuilder("RelayUploadResponse(blobId=").append(this.blobId).append(", size=").append(this.size)
            .append(", state="), this.state, ")");
   }

   @Override
   public final int hashCode() {
      // blobId's hash times 31 is combined with size by the helper, and state's hash is added
      // last.
      int result = this.blobId.hashCode() * 31;
      result = ChatStrings.hashLong(this.size, result, 31);
      return this.state.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelayUploadResponse)) {
         return false;
      } else {
         RelayUploadResponse response = (RelayUploadResponse)other;
         // Compares in declaration order and stops at the first mismatch.
         if (!Intrinsics.areEqual(this.blobId, response.blobId)) {
            return false;
         } else if (this.size != response.size) {
            return false;
         } else {
            return Intrinsics.areEqual(this.state, response.state);
         }
      }
   }
}
