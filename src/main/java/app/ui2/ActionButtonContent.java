/*
 * A Compose content lambda that draws one button which opens Telegram for the bot link. The
 * `variant` field picks between two renderings: each builds an `OpenTelegramAction` carrying the
 * same variant, bot link, context and dismiss callback. That action is remembered across
 * recompositions as the button's click handler, and each rendering passes its own content lambda
 * from the semantics key holders.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;

import app.remote.TelegramLinkCodeResponse;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
   /**
    * Value 0 selects the first branch, which uses `OpenTelegramAction` variant 0 and
    * `SemanticsKeysB.semanticsKeyB14`. Any other value uses variant 1 and
    * `SemanticsKeys.semanticsKey30`.
    */
   public final int variant;
   public final TelegramLinkCodeResponse botLink;
   public final Context context;
   public final Function0 onDismiss;

   public ActionButtonContent(int i, TelegramLinkCodeResponse telegramLinkCodeResponse, Context context, Function0 onDismiss) {
      this.variant = i;
      this.botLink = telegramLinkCodeResponse;
      this.context = context;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.variant) {
         case 0:
            Composer composer = (Composer) obj;
            // When the low two bits of the change mask equal 2 and the composer reports it may
            // skip, nothing is redrawn and the previous group is kept.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceGroup(-2074089147);
               TelegramLinkCodeResponse telegramLinkCodeResponse = this.botLink;
               // Non-short-circuit `|` makes all three `changed` checks run on every pass. Each
               // check reads and stores its argument in the composer's slots, so skipping one
               // would misalign later comparisons.
               boolean changed = composer.changed(telegramLinkCodeResponse) | composer.changedInstance(this.context) | composer.changed(this.onDismiss);
               Object rememberedValue = composer.rememberedValue();
               // The click action is rebuilt only on the first composition (empty slot) or when
               // the link, context or dismiss callback changed. Otherwise the stored instance is
               // reused, so the button sees a stable handler.
               if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                  rememberedValue = new OpenTelegramAction(0, telegramLinkCodeResponse, this.context, this.onDismiss);
                  composer.updateRememberedValue(rememberedValue);
               }
               Function0 onClick = (Function0) rememberedValue;
               composer.endReplaceGroup();
               ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, (Function3) SemanticsKeysB.semanticsKeyB14, composer, 805306368, 510);
            }
            return Unit.INSTANCE;
         default:
            Composer composer2 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
               composer2.skipToGroupEnd();
            } else {
               composer2.startReplaceGroup(1305768952);
               TelegramLinkCodeResponse telegramLinkCodeResponse2 = this.botLink;
               boolean changed2 = composer2.changed(telegramLinkCodeResponse2) | composer2.changedInstance(this.context) | composer2.changed(this.onDismiss);
               Object rememberedValue2 = composer2.rememberedValue();
               if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                  // Same caching as the first branch, but the action is built with variant 1 so it
                  // behaves as the second variant of `OpenTelegramAction`.
                  rememberedValue2 = new OpenTelegramAction(1, telegramLinkCodeResponse2, this.context, this.onDismiss);
                  composer2.updateRememberedValue(rememberedValue2);
               }
               Function0 onClick2 = (Function0) rememberedValue2;
               composer2.endReplaceGroup();
               ButtonKt.Button(onClick2, null, false, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey30, composer2, 805306368, 510);
            }
            return Unit.INSTANCE;
      }
   }
}
