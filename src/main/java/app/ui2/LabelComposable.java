/*
 * Draws one text label inside Compose through UiCalls.text, with the mode fixed at construction
 * selecting padding, alignment and typography. invoke receives the active Composer and the
 * changed-flags integer, and each branch either emits the label or skips its group when Compose
 * reports nothing changed. Modes 3, 4, 5 and every value outside 0 to 6 make the same call.
 */
package app.ui2;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {

    public final String text;
    /**
     * Selects the branch in invoke: 0 and 1 use body-medium type with padding, 2 and 6 use label
     * styles, and the rest pass no style.
     */
    public final int index;

    public LabelComposable(String message, int mode) {
        this.index = mode;
        this.text = message;
    }

    /**
     * composer must be a Composer and changedFlags a Number; any other type throws
     * ClassCastException at the casts in the chosen branch.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (index) {
            case 0:
                Composer composer1 = (Composer) composer;
                // When the low two bits of changedFlags equal 2 and composer1.getSkipping() returns true,
                // nothing is drawn and composer1.skipToGroupEnd() runs instead. Every branch repeats this same
                // check.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer1.getSkipping()) {

                    // Typography is read from the current MaterialTheme through the composer, so
                    // the style follows the theme in effect where this label is composed.
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer1, 6).getBodyMedium();

                    // Only case 0 passes an alignment, from Ui2Calls.textAlign(3), and it pads
                    // with 14 horizontally and 10 vertically.
                    UiCalls.text(text, Ui2Calls.paddingHV(Modifier.Companion, 14, 10, 0), 0L, 0L, null, null, null, 0L, null, Ui2Calls.textAlign(3), 0L, 0, false, 0, 0, null, textStyle, 48, 0, 65020, composer1, 0, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                // Every branch returns Unit whether it drew or skipped, since Function2 must
                // return a value.
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Uses the same style source as case 0, but with vertical padding 12 and no
                    // alignment argument.
                    UiCalls.text(this.text, Ui2Calls.paddingHV(Modifier.Companion, 14, 12, 0), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer3, 6).getBodyMedium(), 48, 0, 65532, composer3, 0, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer5 = (Composer) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Case 2 never draws this.text and only tests it for null: null draws the
                    // escaped string followed by a plus sign, and any other value draws the same
                    // string without it.
                    String text = this.text;
                    UiCalls.text(text == null ? "\ud83d\ude0a+" : "\ud83d\ude0a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer5, 6).getLabelMedium(), 0, 0, 65534, composer5, 0, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer7 = (Composer) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    // Passes only the text and leaves modifier and style null.
                    UiCalls.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer7, 0, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer9 = (Composer) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    UiCalls.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer9, 0, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer11 = (Composer) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    UiCalls.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer11, 0, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer13 = (Composer) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    // Case 6 matches case 3 except that it passes field o of the looked-up Typography
                    // value and a different final integer.
                    UiCalls.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer13, 6).getLabelSmall(), 0, 0, 65534, composer13, 0, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer15 = (Composer) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    UiCalls.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer15, 0, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }

    }
}
