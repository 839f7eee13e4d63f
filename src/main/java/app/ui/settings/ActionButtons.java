/*
 * Builds seven ComposableLambda constants once, in the static initializer, and keeps them in final
 * fields so every reader gets the same instances. Six of them wrap ButtonLabelLambda entries and
 * take a row receiver. The seventh wraps a PickerTabLambda entry and takes only the composer and
 * flags. Each is built with its own integer key and with tracking off.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ActionButtons {
    public static final ComposableLambda confirmLambda;
    public static final ComposableLambda doneLambda;
    public static final ComposableLambda cancelLambda;
    public static final ComposableLambda copySecretLambda;
    public static final ComposableLambda openAppLambda;
    /**
     * Unlike its neighbours, this wraps PickerTabLambda index 4, a two-argument lambda, so it is
     * invoked without a RowScope receiver and uses the low-two-bit skip test rather than the mask
     * of 17.
     */
    public static final ComposableLambda sixDigitCodeLambda;
    public static final ComposableLambda copyAllLambda;

    static {
        ButtonLabelLambda buttonLabelLambda = ButtonLabelLambda.confirmButton;
        // The integer is this lambda's group key in the composition, and false means the instance
        // is not tracked for recomposition, so the wrapped block stays fixed from class load on.
        confirmLambda = ComposableLambdaKt.composableLambdaInstance(-1650787015, false, buttonLabelLambda);
        ButtonLabelLambda buttonLabelLambda2 = ButtonLabelLambda.doneButton;
        doneLambda = ComposableLambdaKt.composableLambdaInstance(-1655678819, false, buttonLabelLambda2);
        ButtonLabelLambda buttonLabelLambda3 = ButtonLabelLambda.cancelButton;
        cancelLambda = ComposableLambdaKt.composableLambdaInstance(-1115797260, false, buttonLabelLambda3);
        ButtonLabelLambda buttonLabelLambda4 = ButtonLabelLambda.copySecretButton;
        copySecretLambda = ComposableLambdaKt.composableLambdaInstance(1190349597, false, buttonLabelLambda4);
        ButtonLabelLambda buttonLabelLambda5 = ButtonLabelLambda.openAppButton;
        openAppLambda = ComposableLambdaKt.composableLambdaInstance(-2064479098, false, buttonLabelLambda5);
        PickerTabLambda pickerTabLambda = PickerTabLambda.sixDigitCodeTab;
        sixDigitCodeLambda = ComposableLambdaKt.composableLambdaInstance(1809696729, false, pickerTabLambda);
        ButtonLabelLambda buttonLabelLambda6 = ButtonLabelLambda.copyAllButton;
        copyAllLambda = ComposableLambdaKt.composableLambdaInstance(1597220290, false, buttonLabelLambda6);
    }
}
