package app.ui2;

import app.ui.NavHelpers;
import java.text.SimpleDateFormat;
import java.util.Date;
import app.model.CallHistoryEntry;

/**
 * Builds a row with label in weight K0.k_2.n, followed by entry.startedAt formatted by dateFormat.
 */
public final class TimestampLabel implements j6.e_2 {
    public final String label;
    public final long fontSize;
    public final SimpleDateFormat dateFormat;
    public final CallHistoryEntry entry;

    public TimestampLabel(String str, long j, SimpleDateFormat simpleDateFormat, CallHistoryEntry callHistoryEntry) {
        this.label = str;
        this.fontSize = j;
        this.dateFormat = simpleDateFormat;
        this.entry = callHistoryEntry;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            X.g_2 verticalAlignment = X.b_2.w;
            X.n_2 modifier = X.n_2.a;
            s.s_2 measurePolicy = s.q_2.a(s.k_2.c, verticalAlignment, composer, 48);
            int compositeKeyHash = composer.P;
            L.m0_2 localMap = composer.m();
            X.q_2 materializedModifier = X.a_2.d(composer, modifier);
            w0.k_2.g.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.U(composer, w0.j_2.f, measurePolicy);
            L.d_2.U(composer, w0.j_2.e, localMap);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !k6.j_2.a(composer.M(), compositeKeyHash)) {
                NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            L.d_2.U(composer, w0.j_2.d, materializedModifier);
            L.W0_2 typographyLocal = I.O3_2.a;
            F0.I_2 labelStyle = ((I.N3_2) composer.k(typographyLocal)).h;
            K0.k_2 fontWeight = K0.k_2.n;
            I.G3.b(this.label, null, this.fontSize, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65498);
            // startedAt is read as milliseconds since the epoch, as java.util.Date expects.
            // dateFormat supplies both the pattern and the time zone.
            Date date = new Date(this.entry.startedAt);
            String str = this.dateFormat.format(date);
            k6.j_2.e(str, "format(...)");
            F0.I_2 dateStyle = ((I.N3_2) composer.k(typographyLocal)).o;
            // The date line fills the third argument from the s field read through I.p0_2.a, where
            // the label line uses this.fontSize.
            I.G3.b(str, null, ((I.n0_2) composer.k(I.p0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, dateStyle, composer, 0, 0, 65530);
            // Paired with composer.Z() above, closing the row node.
            composer.q(true);
        }
        return W5.z_2.a;
    }
}
