/*
 * A deferred call that hands a stored String to a stored one-argument callback when invoked.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
   public final int $onComplete;
   public final Function1 $completedJob;
   public final String $value;

   public StringCallbackAction(int $onComplete, String $value, Function1 $completedJob) {
      this.$onComplete = $onComplete;
      this.$completedJob = $completedJob;
      this.$value = $value;
   }

   @Override
   public final Object invoke() {
      // Tags 0 to 3 and every other tag take the same path: $completedJob receives $value, and its
      // return value is discarded.
      switch(this.$onComplete) {
         case 0:
         case 1:
         case 2:
         case 3:
            this.$completedJob.invoke(this.$value);
            return Unit.INSTANCE;
         default:
            this.$completedJob.invoke(this.$value);
            return Unit.INSTANCE;
      }
   }
}
