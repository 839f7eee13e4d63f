/*
 * Supplies the text content of five tabs as a two-argument composable lambda that takes the
 * Composer and the change flags, with no receiver scope. Each index draws one fixed Russian label
 * through UiCalls.text, unless Compose reports that it may skip, in which case the group is
 * skipped. Index 0 draws nothing. The ComposableLambda holders share the static instances.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class PickerTabLambda implements Function2 {
    /**
     * The five constants cover indices 0 to 4. BlankButtonHolder and ActionButtons wrap index 0
     * and index 4, and PickerTabs wraps the rest.
     */
    public static final PickerTabLambda blankTab = new PickerTabLambda(0);
    public static final PickerTabLambda emojiTab = new PickerTabLambda(1);
    public static final PickerTabLambda stickersTab = new PickerTabLambda(2);
    public static final PickerTabLambda animatedTab = new PickerTabLambda(3);
    public static final PickerTabLambda sixDigitCodeTab = new PickerTabLambda(4);
    public final int index;

    public PickerTabLambda(int index) {
        this.index = index;
    }

    /**
     * Returns Unit in every branch; the casts throw unless the composer argument is a Composer and
     * the flags are a Number.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Composer composer2 = (Composer) composerArg;
                // Here the low two bits decide skipping, not the mask of 17 used in
                // ButtonLabelLambda. Flags 2 with a skipping composer skip, while 0, 1 or 3 fall
                // through, and for index 0 falling through does nothing.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer3 = (Composer) composerArg;
                // Same test inverted: the label goes to I.G3.b unless the low two bits are exactly 2
                // and D() returns true.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    UiCalls.text("Смайлики", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer3, 0, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    UiCalls.text("Стикеры", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer4, 0, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    UiCalls.text("Живые", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer5, 0, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Index 4 and any other unmatched value draw this label, the one ActionButtons wraps.
            default:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    UiCalls.text("6-значный код", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer6, 0, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
