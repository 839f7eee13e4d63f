package app.ui2;

import app.ui.NavHelpers;

public final class FormLabel implements j6.e_2 {
    public final String text;
    public final long fontSize;

    public FormLabel(long j, String str) {
        this.text = str;
        this.fontSize = j;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // The else branch is skipped only when bits 0–1 of the second argument equal 2 (for
        // example 6 & 3 = 2) and composer.D() holds. Values such as 0, 1 or 3 always reach the
        // drawing code.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            X.i_2 alignment = X.b_2.m;
            X.n_2 modifier = X.n_2.a;
            u0.F measurePolicy = s.o_2.e(alignment, false);
            int compositeKeyHash = composer.P;
            L.m0_2 localMap = composer.m();
            X.q_2 materializedModifier = X.a_2.d(composer, modifier);
            w0.k_2.g.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Z();
            // composer.O selects between l(nodeFactory) and i0(). The L.d_2.U calls after this run
            // in both cases.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.U(composer, w0.j_2.f, measurePolicy);
            L.d_2.U(composer, w0.j_2.e, localMap);
            w0.h_2 setKeyHash = w0.j_2.g;
            // The key hash is recorded again only when composer.O is set or the stored value
            // differs from compositeKeyHash.
            if (composer.O || !k6.j_2.a(composer.M(), compositeKeyHash)) {
                NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            L.d_2.U(composer, w0.j_2.d, materializedModifier);
            F0.I_2 textStyle = ((I.N3_2) composer.k(I.O3_2.a)).g;
            I.G3.b(this.text, null, this.fontSize, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            // Paired with composer.Z() above. Every path through the else branch must reach it.
            composer.q(true);
        }
        return W5.z_2.a;
    }
}
