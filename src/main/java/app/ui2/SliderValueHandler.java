package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueHandler implements Function1 {
   public final int $targetPage;
   public final w.d_2 $pagerState;
   public final L.e0_2 $sliderState;

   public SliderValueHandler(int $targetPage, w.d_2 $pagerState, L.e0_2 $sliderState) {
      this.$targetPage = $targetPage;
      this.$pagerState = $pagerState;
      this.$sliderState = $sliderState;
   }

   @Override
   public final Object invoke(Object p1) {
      float fraction = (Float) p1;
      int current = this.$pagerState.j();
      // Only the handler whose $targetPage equals pagerState.j() forwards the value. Calls from
      // any other page change nothing.
      if (this.$targetPage == current) {
         this.$sliderState.h(fraction);
      }

      return Unit.INSTANCE;
   }
}
