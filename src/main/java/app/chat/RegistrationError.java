/*
 * Registration state that carries an error message; equals and hashCode depend on the message
 * alone.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationError implements RegistrationState {
   public final String message;

   public RegistrationError(String message) {
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegistrationError)) {
         return false;
      } else {
         RegistrationError state = (RegistrationError) other;
         if (!Intrinsics.areEqual(this.message, state.message)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Requires a non-null message: a null message makes this call throw NullPointerException,
      // although equals accepts it.
      return this.message.hashCode();
   }

   @Override
   public String toString() {
      String message = this.message;
      // Prints in the short form Error(message=...), without the class name.
      return "Error(message=" + message + ")";
   }
}
