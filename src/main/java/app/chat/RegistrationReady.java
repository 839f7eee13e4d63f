/*
 * Registration state that holds the link code response; two instances are equal when their
 * telegramLink values are equal or both null.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import app.remote.TelegramLinkCodeResponse;

public final class RegistrationReady implements RegistrationState {
   public final TelegramLinkCodeResponse telegramLink;

   public RegistrationReady(TelegramLinkCodeResponse telegramLink) {
      this.telegramLink = telegramLink;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegistrationReady)) {
         return false;
      } else {
         RegistrationReady state = (RegistrationReady) other;
         if (!Intrinsics.areEqual(this.telegramLink, state.telegramLink)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      TelegramLinkCodeResponse telegramLink = this.telegramLink;
      // A null link hashes to 0, which matches equals treating two null links as equal.
      return telegramLink == null ? 0 : telegramLink.hashCode();
   }

   @Override
   public String toString() {
      // The printed form names the class, unlike the short Error(...) form of RegistrationError.
      return "RegistrationReady(telegramLink=" + this.telegramLink + ")";
   }
}
