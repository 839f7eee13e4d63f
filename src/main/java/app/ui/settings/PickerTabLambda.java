package app.ui.settings;

import I.G3;

/**
 * Two-argument counterpart of ButtonLabelLambda with no scope argument. Indices 0 to 3 pick a
 * case; 4 and any other value take the default "6-значный код" branch.
 */
public final class PickerTabLambda implements j6.e_2 {
    public static final PickerTabLambda blankTab = new PickerTabLambda(0);
    public static final PickerTabLambda emojiTab = new PickerTabLambda(1);
    public static final PickerTabLambda stickersTab = new PickerTabLambda(2);
    public static final PickerTabLambda animatedTab = new PickerTabLambda(3);
    public static final PickerTabLambda sixDigitCodeTab = new PickerTabLambda(4);
    public final int index;

    public PickerTabLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        W5.z_2 unit = W5.z_2.a;
        switch (this.index) {
            case 0:
                L.p_2 composer2 = (L.p_2) composerArg;
                // Mask 3 keeps bits 0 and 1, and only 2 (binary 10) matches, so 3, 1 and 0 never
                // reach D(). Index 0 passes no label and only calls Q() when the test holds.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                }
                return unit;
            case 1:
                L.p_2 composer3 = (L.p_2) composerArg;
                // Same test inverted: the label goes to G3.b unless the low two bits are exactly 2
                // and D() returns true.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.D()) {
                    G3.b("Смайлики", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.Q();
                }
                return unit;
            case 2:
                L.p_2 composer4 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer4.D()) {
                    G3.b("Стикеры", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.Q();
                }
                return unit;
            case 3:
                L.p_2 composer5 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer5.D()) {
                    G3.b("Живые", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.Q();
                }
                return unit;
            default:
                L.p_2 composer6 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer6.D()) {
                    G3.b("6-значный код", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.Q();
                }
                return unit;
        }
    }
}
