/*
 * Immutable state carrying an optional error message. Like RecoveryCodes and SetupState2, it
 * implements DiskBitmapLoader, and its equality depends only on message.
 */
package app.model;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements DiskBitmapLoader {
   public final String message;

   public ErrorState(String message) {
      this.message = message;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ErrorState)) {
         return false;
      } else {
         ErrorState state = (ErrorState)other;
         return Intrinsics.areEqual(this.message, state.message);
      }
   }

   public int hashCode() {
      // A null message hashes to 0, consistent with equals treating two null messages as equal.
      return this.message == null ? 0 : this.message.hashCode();
   }

   public String toString() {
      // Printed as Error(...), not under the class name.
      return HashUtil.appendAndBuild(new StringBuilder("Error(message="), this.message, ")");
   }
}
