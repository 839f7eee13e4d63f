/*
 * Immutable request body holding one identifier string, built directly from a non-null string or
 * through the seen-mask constructor after decoding. Equality, hashing and the text form all depend
 * on that single field.
 */
package app.remote;

import kotlinx.serialization.Serializable;
import app.util.HashUtil;
import com.peltatix.app.data.remote.AddChannelSubscriberRequest$Companion;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AddChannelSubscriberRequest {
   public static final AddChannelSubscriberRequest$Companion Companion = new AddChannelSubscriberRequest$Companion();
   public final String identifier;

   /**
    * Decoding constructor: seen is the bit mask of fields the decoder found, and bit 1 is
    * identifier. A mask of 0 makes the library throw a MissingFieldException naming the absent
    * field, so identifier is never stored unset.
    */
   public AddChannelSubscriberRequest(int seen, String identifier) {
      // identifier is required
      if (1 != (seen & 1)) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, AddChannelSubscriberRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.identifier = identifier;
      }
   }

   public AddChannelSubscriberRequest(String identifier) {
      // A null identifier is rejected here before the field is set, so hashCode can call
      // identifier.hashCode() on objects made this way.
      Intrinsics.checkNotNullParameter(identifier, "identifier");
      this.identifier = identifier;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof AddChannelSubscriberRequest)) {
         return false;
      } else {
         AddChannelSubscriberRequest other = (AddChannelSubscriberRequest)obj;
         return Intrinsics.areEqual(this.identifier, other.identifier);
      }
   }

   @Override
   public final int hashCode() {
      return this.identifier.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AddChannelSubscriberRequest(identifier=");
      return HashUtil.appendTwoStrings(builder, this.identifier, ")");
   }
}
