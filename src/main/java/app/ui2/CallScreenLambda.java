/*
 * Stores the arguments of an EditIcons.EditIcon call (three longs, a RoundedCornerShape, a float,
 * a Modifier and change flags) and replays that call when invoked with a Composer.
 */
package app.ui2;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.widgets.EditIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallScreenLambda implements Function2 {
   public final long $callRequestId;
   public final long $callStartTimeMs;
   public final long $callTimerSeconds;
   /**
    * Despite its name, this field holds the shape. $modifier1 holds the actual Modifier and $mode
    * holds a float, and all of them are passed on in constructor order.
    */
   public final RoundedCornerShape $modifier;
   public final float $mode;
   public final Modifier $modifier1;
   public final int $$changed;

   public CallScreenLambda(long $callRequestId, long callStartTimeMs, long callTimerSeconds, RoundedCornerShape modifier, float mode, Modifier modifier1, int $$changed) {
      this.$callRequestId = $callRequestId;
      this.$callStartTimeMs = callStartTimeMs;
      this.$callTimerSeconds = callTimerSeconds;
      this.$modifier = modifier;
      this.$mode = mode;
      this.$modifier1 = modifier1;
      this.$$changed = $$changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      // The lowest bit is set before updateChangedFlags, so the replayed EditIcon call runs as a
      // forced re-run rather than being skipped.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      RoundedCornerShape shape = this.$modifier;
      float mode = this.$mode;
      Modifier modifier = this.$modifier1;
      EditIcons.EditIcon(this.$callRequestId, this.$callStartTimeMs, this.$callTimerSeconds, shape, mode, modifier, $composer, changed);
      return Unit.INSTANCE;
   }
}
