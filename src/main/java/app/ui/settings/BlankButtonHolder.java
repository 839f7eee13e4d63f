/*
 * Exposes one static ComposableLambda around ButtonLabelLambda index 4, whose body checks its
 * receiver and otherwise only skips, so the button content it feeds shows no label.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BlankButtonHolder {
    public static final ComposableLambda blankButtonLambda;

    static {
        PickerTabLambda pickerTabLambda = PickerTabLambda.blankTab;
        ComposableLambdaKt.composableLambdaInstance(-465008563, false, pickerTabLambda);
        ButtonLabelLambda buttonLabelLambda = ButtonLabelLambda.blankButton;
        blankButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1096756945, false, buttonLabelLambda);
    }
}
