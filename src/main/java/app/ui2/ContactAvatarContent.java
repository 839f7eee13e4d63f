package app.ui2;

import androidx.compose.foundation.layout.FillElement;

import app.model.ChannelSummary;
import app.ui.NavHelpers;
import app.ui.settings.ComposeContentLambda;

/**
 * Three content variants are chosen by switching_field. 0 wraps ComposeContentLambda. 1 draws the
 * centred initial. Any other value draws the 44-size circular avatar, which nests variant 1.
 */
public final class ContactAvatarContent implements j6.e_2 {
    public final int switching_field;
    public final ChannelSummary contact;

    public ContactAvatarContent(ChannelSummary contact, int switching_field) {
        this.switching_field = switching_field;
        this.contact = contact;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) obj;
                    // The second argument carries change bits. A value of 2 in the low two bits
                    // means unchanged with bit 0 clear, and only then, with composer.D() true, is
                    // the content skipped.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        I.B_2.a(null, ((I.n0_2) composer.k(I.p0_2.a)).a, 0L, T.f_2.b(-41320497, new ComposeContentLambda(contact, 1), composer), composer,
                                3072);
                    }
                    return W5.z_2.a;
                }
            case 1:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        X.i_2 alignment = X.b_2.m;
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                        u0.F measurePolicy = s.o_2.e(alignment, false);
                        int compositeKeyHash = composer.P;
                        L.m0_2 compositionLocals = composer.m();
                        X.q_2 materializedModifier = X.a_2.d(composer, fillElement);
                        w0.k_2.g.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.U(composer, w0.j_2.f, measurePolicy);
                        L.d_2.U(composer, w0.j_2.e, compositionLocals);
                        w0.h_2 setCompositeKeyHash = w0.j_2.g;
                        if (composer.O || !k6.j_2.a(composer.M(), compositeKeyHash)) {
                            NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        L.d_2.U(composer, w0.j_2.d, materializedModifier);
                        // Upper-cased first letter of the trimmed name.
                        Character firstOrNull = s6.j_2.l0(s6.j_2.L0(contact.name).toString());
                        String str;
                        // toString never returns null, so only an empty or blank name reaches the
                        // "C" fallback. For example, "  anna " gives "A". Character.toUpperCase
                        // maps one char to one char, so "ß" stays "ß".
                        if (firstOrNull == null || (str = Character.valueOf(Character.toUpperCase(firstOrNull.charValue()))
                                .toString()) == null) {
                            str = "C";
                        }
                        I.G3.b(str, null, ((I.n0_2) composer.k(I.p0_2.a)).i, 0L, null, K0.k_2.n, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 196608, 0, 131034);
                        composer.q(true);
                    }
                    return W5.z_2.a;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        X.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.j(X.n_2.a, 44);
                        z.d_2 circleShape = z.e_2.a;
                        X.q_2 clippedModifier = o0.c_2.s(sizedModifier, circleShape);
                        u0.F measurePolicy = s.o_2.e(X.b_2.m, false);
                        int compositeKeyHash = composer.P;
                        L.m0_2 compositionLocals = composer.m();
                        X.q_2 materializedModifier = X.a_2.d(composer, clippedModifier);
                        w0.k_2.g.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.U(composer, w0.j_2.f, measurePolicy);
                        L.d_2.U(composer, w0.j_2.e, compositionLocals);
                        w0.h_2 setCompositeKeyHash = w0.j_2.g;
                        if (composer.O || !k6.j_2.a(composer.M(), compositeKeyHash)) {
                            NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        L.d_2.U(composer, w0.j_2.d, materializedModifier);
                        long surfaceColor = ((I.n0_2) composer.k(I.p0_2.a)).h;
                        // The surface fills the 44-size box and uses the same circle shape as the
                        // modifier above.
                        I.j3.a(androidx.compose.foundation.layout.c_2.c, circleShape, surfaceColor, 0L, 0.0F, 0.0F, null,
                                T.f_2.b(343293481, new ContactAvatarContent(contact, 1), composer), composer, 12582918, 120);
                        composer.q(true);
                    }
                    return W5.z_2.a;
                }
        }
    }
}
