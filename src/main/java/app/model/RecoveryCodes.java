/*
 * Immutable DiskBitmapLoader state pairing a list of codes with a savedAcknowledged flag; equals
 * and hashCode use both fields.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecoveryCodes implements DiskBitmapLoader {
   /**
    * Stored as passed, not copied; equality and hashing follow the list's own equals and hashCode.
    */
   public final List codes;
   public final boolean savedAcknowledged;

   public RecoveryCodes(List codes, boolean savedAcknowledged) {
      // codes must be non-null, but an empty list is accepted.
      Intrinsics.checkNotNullParameter(codes, "codes");
      this.codes = codes;
      this.savedAcknowledged = savedAcknowledged;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RecoveryCodes)) {
         return false;
      } else {
         RecoveryCodes recoveryCodes = (RecoveryCodes)other;
         return Intrinsics.areEqual(this.codes, recoveryCodes.codes) && this.savedAcknowledged == recoveryCodes.savedAcknowledged;
      }
   }

   public int hashCode() {
      // The list's hash times 31 plus the flag's hash, which is 1231 for true and 1237 for false,
      // so the same codes with the flag flipped hash differently.
      return Boolean.hashCode(this.savedAcknowledged) + this.codes.hashCode() * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("RecoveryCodes(codes=");
      builder.append(this.codes);
      builder.append(", savedAcknowledged=");
      builder.append(this.savedAcknowledged);
      builder.append(')');
      return builder.toString();
   }
}
