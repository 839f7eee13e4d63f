package app.ui2;

import app.widgets.EditIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one EditIcons.EditIcon call so it can be invoked again later with a
 * composer. Every field is set once in the constructor and never changes.
 */
public final class CallScreenLambda implements Function2 {
   public final long $callRequestId;
   public final long $callStartTimeMs;
   public final long $callTimerSeconds;
   public final z.d_2 $modifier;
   public final float $mode;
   public final X.q_2 $modifier1;
   public final int $$changed;

   public CallScreenLambda(long $callRequestId, long callStartTimeMs, long callTimerSeconds, z.d_2 modifier, float mode, X.q_2 modifier1, int $$changed) {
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
      L.p_2 $composer = (L.p_2) p1;
      // Bit 0 of the stored change flags is always set before the flags are passed on. The other
      // bits are kept as captured.
      int changed = L.d_2.Y(this.$$changed | 1);
      z.d_2 shape = this.$modifier;
      float mode = this.$mode;
      X.q_2 modifier = this.$modifier1;
      EditIcons.EditIcon(this.$callRequestId, this.$callStartTimeMs, this.$callTimerSeconds, shape, mode, modifier, $composer, changed);
      return Unit.INSTANCE;
   }
}
