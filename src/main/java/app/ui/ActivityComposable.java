/*
 * Supplies two Compose content lambdas, chosen by kind, and each draws a text button whose click
 * handler is a FullScreenIntentRequest bound to the activity. Kind 0 pairs the "later" label with
 * request variant 1, and any other kind pairs the settings label with variant 2. The handler is
 * stored in the composition and rebuilt only when the activity instance changes, so recompositions
 * reuse one handler object.
 */
package app.ui;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;


import com.peltatix.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActivityComposable implements Function2 {
  /**
   * 0 selects the "later" button; every other value falls to the default branch and selects the
   * settings button.
   */
  public final int kind;
  public final MainActivity activity;

  public ActivityComposable(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    switch (kind) {
      case 0:
        // The second argument carries change flags; low bits equal to 2 mean no input changed, so
        // for flags 2, 2 & 3 = 2 and, if the composer allows skipping, the previous output is kept
        // as is.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1091852693);
            MainActivity mainActivity2 = this.activity;
            boolean changedInstance = composer.changedInstance(mainActivity2);
            Object rememberedValue = composer.rememberedValue();
            // A new handler is built on first composition, when the slot is still empty, or when a
            // different activity instance arrives; otherwise the stored handler is reused.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FullScreenIntentRequest(mainActivity2, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.laterButtonComposable, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
      default:
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1091842864);
            MainActivity mainActivity2 = this.activity;
            boolean changedInstance = composer.changedInstance(mainActivity2);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // Differs from kind 0 only in the request argument, the group key and the label
                // composable passed below.
                rememberedValue = new FullScreenIntentRequest(mainActivity2, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.settingsButtonComposable, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
  }
}
