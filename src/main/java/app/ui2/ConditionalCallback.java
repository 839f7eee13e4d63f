/*
 * A click handler for a status author ring. When the ring belongs to the current user and has
 * nothing unseen, it calls `onRetry`. In every other case it passes the author's user id to
 * `onSelect`.
 */
package app.ui2;

import app.chat.StatusAuthorRing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements Function0 {
   public final StatusAuthorRing status;
   public final Function0 onRetry;
   public final Function1 onSelect;

   public ConditionalCallback(StatusAuthorRing statusAuthorRing, Function0 onRetry, Function1 function1) {
      this.status = statusAuthorRing;
      this.onRetry = onRetry;
      this.onSelect = function1;
   }

   @Override
   public final Object invoke() {
      Unit unit;
      StatusAuthorRing statusAuthorRing = this.status;
      // Worked cases: mine with nothing unseen calls `onRetry`. Mine with unseen items, or anyone
      // else's ring, goes to `onSelect`.
      if (statusAuthorRing.isMine && !statusAuthorRing.hasUnseen) {
         this.onRetry.invoke();
         unit = Unit.INSTANCE;
      } else {
         // Passed as a boxed `Long`, so `onSelect` receives whatever the ring holds, including
         // null.
         Long l = statusAuthorRing.authorUserId;
         this.onSelect.invoke(l);
         unit = Unit.INSTANCE;
      }
      return unit;
   }
}
