/*
 * Immutable record holding an id, a contentType, two longs named createdAt and expiresAt, and a
 * viewers list; all five must be present when decoded. MyStatusResponseSerializer builds it
 * through the seen-mask constructor and takes the viewers list serializer from fieldSerializers.
 * equals and hashCode compare and combine the five fields in the same order.
 */
package app.remote;

import app.util.HashUtil;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import com.peltatix.app.data.remote.MyStatusResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import l.ChatStrings;

import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MyStatusResponse {
   public static final MyStatusResponse$Companion Companion = new MyStatusResponse$Companion();
   public static final KSerializer[] fieldSerializers;
   public final long createdAt;
   public final String contentType;
   public final long expiresAt;
   public final long id;
   public final List viewers;

   static {
      KSerializer[] serializers = new KSerializer[5];
      serializers[0] = null;
      serializers[1] = null;
      serializers[2] = null;
      serializers[3] = null;
      serializers[4] = new ArrayListSerializer(StatusViewerResponseSerializer.INSTANCE);
      fieldSerializers = serializers;
   }

   public MyStatusResponse(int seen, long id, String contentType, long createdAt, long expiresAt, List viewers) {
      // all five fields are required
      if (31 != (seen & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 31, MyStatusResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         this.contentType = contentType;
         this.createdAt = createdAt;
         this.expiresAt = expiresAt;
         this.viewers = viewers;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof MyStatusResponse)) {
         return false;
      } else {
         MyStatusResponse other = (MyStatusResponse)obj;
         if (this.id != other.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentType, other.contentType)) {
            return false;
         } else if (this.createdAt != other.createdAt) {
            return false;
         } else if (this.expiresAt != other.expiresAt) {
            return false;
         } else {
            return Intrinsics.areEqual(this.viewers, other.viewers);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step folds the next field into the running hash in the order equals compares them.
      // viewers is added last, without a further multiply.
      int hash = Long.hashCode(this.id) * 31;
      hash = HashUtil.mixString(this.contentType, hash, 31);
      hash = ChatStrings.mixLong(this.createdAt, hash, 31);
      hash = ChatStrings.mixLong(this.expiresAt, hash, 31);
      return this.viewers.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MyStatusResponse(id=");
      builder.append(this.id);
      builder.append(", contentType=");
      builder.append(this.contentType);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", expiresAt=");
      builder.append(this.expiresAt);
      builder.append(", viewers=");
      builder.append(this.viewers);
      builder.append(")");
      return builder.toString();
   }
}
