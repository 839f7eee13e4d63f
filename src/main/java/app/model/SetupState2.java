/*
 * Immutable DiskBitmapLoader state wrapping a TwoFactorSetupData, with equality and hashing taken
 * from the wrapped data.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SetupState2 implements DiskBitmapLoader {
   public final TwoFactorSetupData data;

   public SetupState2(TwoFactorSetupData data) {
      this.data = data;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SetupState2)) {
         return false;
      } else {
         SetupState2 state = (SetupState2)other;
         // Null-aware comparison, so two states that both wrap null count as equal.
         return Intrinsics.areEqual(this.data, state.data);
      }
   }

   public int hashCode() {
      return this.data.hashCode();
   }

   public String toString() {
      // Printed as Setup(...), so the class name does not appear in the string.
      StringBuilder builder = new StringBuilder("Setup(data=");
      builder.append(this.data);
      builder.append(')');
      return builder.toString();
   }
}
