/*
 * Update state that carries an error message; instances are compared and hashed by message only.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateErrorState implements UpdateState {
   public final String message;

   public UpdateErrorState(String message) {
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateErrorState)) {
         return false;
      } else {
         UpdateErrorState state = (UpdateErrorState) other;
         if (!Intrinsics.areEqual(this.message, state.message)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Throws NullPointerException when message is null, although equals handles a null message.
      return this.message.hashCode();
   }

   @Override
   public String toString() {
      String message = this.message;
      // Prints the same Error(message=...) text as RegistrationError for the same message, so log
      // output does not tell the two apart.
      return "Error(message=" + message + ")";
   }
}
