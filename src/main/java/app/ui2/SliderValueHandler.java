/*
 * A slider change callback that writes the new fraction into a float state, but only while the
 * pager shows the page this handler belongs to.
 */
package app.ui2;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueHandler implements Function1 {
   public final int $targetPage;
   public final PagerState $pagerState;
   public final MutableFloatState $sliderState;

   public SliderValueHandler(int $targetPage, PagerState $pagerState, MutableFloatState $sliderState) {
      this.$targetPage = $targetPage;
      this.$pagerState = $pagerState;
      this.$sliderState = $sliderState;
   }

   @Override
   public final Object invoke(Object p1) {
      float fraction = (Float) p1;
      int current = this.$pagerState.getCurrentPage();
      // For example, with target page 2 and current page 1, the value is dropped and the state
      // keeps its old value.
      if (this.$targetPage == current) {
         this.$sliderState.setFloatValue(fraction);
      }

      return Unit.INSTANCE;
   }
}
