package app.ui2;

/**
 * Draws text with I.G3.b in a variant chosen by index. Values above 6 or below 0 fall through to
 * the default branch.
 */
public final class LabelComposable implements j6.e_2 {

    public final String text;
    public final int index;

    public LabelComposable(String message, int mode) {
        this.index = mode;
        this.text = message;
    }

    @Override
    public final Object h(Object composer, Object changedFlags) {
        switch (index) {
            case 0:
                L.p_2 composer1 = (L.p_2) composer;
                // When the low two bits of changedFlags equal 2 and composer1.D() returns true,
                // nothing is drawn and composer1.Q() runs instead. Every branch repeats this same
                // check.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer1.D()) {

                    F0.I_2 textStyle = ((I.N3_2) composer1.k(I.O3_2.a)).k;

                    // Case 0 differs from case 1 in three ways: its second padding value is 10
                    // instead of 12, it passes Q0.i_2(3), and its final integer argument is
                    // different.
                    I.G3.b(text, androidx.compose.foundation.layout.b_2.j(X.n_2.a, 14, 10), 0L, 0L, null, null, null, 0L, null, new Q0.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer1, 48, 0, 65020);
                } else {
                    composer1.Q();
                }
                return W5.z_2.a;
            case 1:
                L.p_2 composer3 = (L.p_2) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer3.D()) {
                    I.G3.b(this.text, androidx.compose.foundation.layout.b_2.j(X.n_2.a, 14, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.N3_2) composer3.k(I.O3_2.a)).k, composer3, 48, 0, 65532);
                } else {
                    composer3.Q();
                }
                return W5.z_2.a;
            case 2:
                L.p_2 composer5 = (L.p_2) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer5.D()) {
                    String text = this.text;
                    // A null text shows the literal with a trailing plus, and a non-null text
                    // shows the literal alone. The text itself is never drawn in this branch.
                    I.G3.b(text == null ? "\ud83d\ude0a+" : "\ud83d\ude0a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.N3_2) composer5.k(I.O3_2.a)).n, composer5, 0, 0, 65534);
                } else {
                    composer5.Q();
                }
                return W5.z_2.a;
            case 3:
                L.p_2 composer7 = (L.p_2) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer7.D()) {
                    // Cases 3, 4, 5 and the default draw the same way: the text with no modifier
                    // and null in the slot where other cases pass a looked-up field.
                    I.G3.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.Q();
                }
                return W5.z_2.a;
            case 4:
                L.p_2 composer9 = (L.p_2) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer9.D()) {
                    I.G3.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.Q();
                }
                return W5.z_2.a;
            case 5:
                L.p_2 composer11 = (L.p_2) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer11.D()) {
                    I.G3.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.Q();
                }
                return W5.z_2.a;
            case 6:
                L.p_2 composer13 = (L.p_2) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer13.D()) {
                    // Case 6 matches case 3 except that it passes field o of the looked-up I.N3_2
                    // value and a different final integer.
                    I.G3.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.N3_2) composer13.k(I.O3_2.a)).o, composer13, 0, 0, 65534);
                } else {
                    composer13.Q();
                }
                return W5.z_2.a;
            default:
                L.p_2 composer15 = (L.p_2) composer;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer15.D()) {
                    I.G3.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.Q();
                }
                return W5.z_2.a;
        }

    }
}
