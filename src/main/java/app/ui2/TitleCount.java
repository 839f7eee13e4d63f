package app.ui2;

/**
 * Shows label and count joined by one space, e.g. "Members" and 12 give "Members 12".
 */
public final class TitleCount implements j6.e_2 {
    public final String label;
    public final int count;

    public TitleCount(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // When the low two bits equal 2 and D() is true, the text is skipped entirely.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            I.G3.b(this.label + " " + this.count, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.N3_2) composer.k(I.O3_2.a)).n, composer, 0, 0, 65534);
        }
        return W5.z_2.a;
    }
}
