/*
 * A no-argument callback that writes the captured `ChannelMember` into a `MutableState` when
 * invoked. The stored `variant` has no effect: every value, including 0 and 1, runs the same
 * assignment.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import app.model.ChannelMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
   public final int variant;
   public final ChannelMember value;
   public final MutableState state;

   public StateSetter(ChannelMember channelMember, MutableState mutableState, int i) {
      this.variant = i;
      this.value = channelMember;
      this.state = mutableState;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
         case 1:
         default:
            // The same member is written on each call. Repeated invocations store an equal value
            // each time.
            this.state.setValue(this.value);
            return Unit.INSTANCE;
      }
   }
}
