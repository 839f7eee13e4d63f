/*
 * Builds three untracked ComposableLambda constants once at class load, wrapping PickerTabLambda
 * indices 1 to 3, so every reader shares single instances. Each uses its own integer key, and none
 * takes a receiver scope.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PickerTabs {
    public static final ComposableLambda emojiTabLambda;
    public static final ComposableLambda stickersTabLambda;
    public static final ComposableLambda animatedTabLambda;

    static {
        PickerTabLambda pickerTabLambda = PickerTabLambda.emojiTab;
        emojiTabLambda = ComposableLambdaKt.composableLambdaInstance(-1643510273, false, pickerTabLambda);
        PickerTabLambda pickerTabLambda2 = PickerTabLambda.stickersTab;
        stickersTabLambda = ComposableLambdaKt.composableLambdaInstance(-492513816, false, pickerTabLambda2);
        PickerTabLambda pickerTabLambda3 = PickerTabLambda.animatedTab;
        animatedTabLambda = ComposableLambdaKt.composableLambdaInstance(1218764551, false, pickerTabLambda3);
    }
}
