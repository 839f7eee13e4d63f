/*
 * One Function0 class that serves many callers: the integer tag chosen at construction decides
 * which fixed value is written to the given MutableState on each call. Each of the tags 0 to 28
 * writes Boolean TRUE, Boolean FALSE or null, except tags 3 and 4, which go through
 * TwoFactorContent.setFlag with true and false. Any tag outside that range writes FALSE.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import app.ui.settings.TwoFactorContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction2 implements Function0 {
   /**
    * Selects the value to write. It is fixed for the life of the instance, so one instance always
    * writes the same value.
    */
   public final int $resetValue;
   public final MutableState $this_with;

   public StateResetAction2(MutableState $this_with, int $resetValue) {
      this.$resetValue = $resetValue;
      this.$this_with = $this_with;
   }

   @Override
   public final Object invoke() {
      // Tags 1, 11, 15, 20, 23, 24 and 28 write TRUE, and tags 6, 7, 13, 18 and 21 write null.
      // Tags 0, 2, 5, 8 to 10, 12, 14, 16, 17, 19, 22 and 25 to 27 write FALSE.
      switch(this.$resetValue) {
         case 0:
            this.$this_with.setValue(Boolean.valueOf(false));
            return Unit.INSTANCE;
         case 1:
            this.$this_with.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 2:
            this.$this_with.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 3:
            // Tags 3 and 4 do not set the value directly; they pass the state and a boolean to
            // TwoFactorContent.setFlag.
            TwoFactorContent.setFlag(this.$this_with, true);
            return Unit.INSTANCE;
         case 4:
            TwoFactorContent.setFlag(this.$this_with, false);
            return Unit.INSTANCE;
         case 5:
            this.$this_with.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 6:
            // A state used with a null-writing tag must have a nullable value type, and its
            // readers must handle null rather than a Boolean.
            this.$this_with.setValue(null);
            return Unit.INSTANCE;
         case 7:
            this.$this_with.setValue(null);
            return Unit.INSTANCE;
         case 8:
            this.$this_with.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 9:
            this.$this_with.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 10:
            this.$this_with.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 11:
            this.$this_with.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 12:
            this.$this_with.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 13:
            this.$this_with.setValue(null);
            return Unit.INSTANCE;
         case 14:
            this.$this_with.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 15:
            this.$this_with.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 16:
            this.$this_with.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 17:
            this.$this_with.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 18:
            this.$this_with.setValue(null);
            return Unit.INSTANCE;
         case 19:
            this.$this_with.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 20:
            this.$this_with.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 21:
            this.$this_with.setValue(null);
            return Unit.INSTANCE;
         case 22:
            this.$this_with.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 23:
            this.$this_with.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 24:
            this.$this_with.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 25:
            this.$this_with.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 26:
            this.$this_with.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 27:
            this.$this_with.setValue(Boolean.valueOf(false));
            return Unit.INSTANCE;
         case 28:
            this.$this_with.setValue(Boolean.valueOf(true));
            return Unit.INSTANCE;
         default:
            this.$this_with.setValue(Boolean.valueOf(false));
            return Unit.INSTANCE;
      }
   }
}
