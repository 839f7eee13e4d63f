/*
 * A no-argument callback that clears a boolean state to false and then calls `onDone`. Variant 0
 * writes `false` directly with `setValue`. Every other variant goes through
 * `TwoFactorContent.setFlag`.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import app.ui.settings.TwoFactorContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetThenInvoke implements Function0 {
   public final int variant;
   public final Function0 onDone;
   public final MutableState state;

   public ResetThenInvoke(Function0 onDone, MutableState mutableState, int i) {
      this.variant = i;
      this.onDone = onDone;
      this.state = mutableState;
   }

   @Override
   public final Object invoke() {
      Unit unit;
      Function0 onDone = this.onDone;
      MutableState mutableState = this.state;
      // In every branch the reset happens before `onDone`, so code run by `onDone` that reads this
      // state in the same snapshot already sees false.
      switch (this.variant) {
         case 0:
            // Stored as a boxed `Boolean`, so the state must hold a `Boolean` for its readers.
            mutableState.setValue(Boolean.valueOf(false));
            onDone.invoke();
            unit = Unit.INSTANCE;
            break;
         case 1:
            TwoFactorContent.setFlag(mutableState, false);
            onDone.invoke();
            unit = Unit.INSTANCE;
            break;
         default:
            TwoFactorContent.setFlag(mutableState, false);
            onDone.invoke();
            unit = Unit.INSTANCE;
            break;
      }
      return unit;
   }
}
