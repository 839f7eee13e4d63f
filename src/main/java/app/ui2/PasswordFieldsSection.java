package app.ui2;

import app.ui.NavHelpers;

/**
 * Shows a hint, a password field and, only if showConfirm holds, a confirmation field. showError
 * has no effect while showConfirm is false.
 */
public final class PasswordFieldsSection implements j6.e_2 {
    public final boolean showConfirm;
    public final boolean showError;
    public final L.b0_2 passwordState;
    public final L.b0_2 confirmState;

    public PasswordFieldsSection(boolean z6, boolean z7, L.b0_2 mutableState, L.b0_2 mutableState2) {
        this.showConfirm = z6;
        this.showError = z7;
        this.passwordState = mutableState;
        this.confirmState = mutableState2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            X.n_2 modifier = X.n_2.a;
            s.s_2 measurePolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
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
            F0.I_2 textStyle = ((I.N3_2) composer.k(typographyLocal)).l;
            L.W0_2 colorSchemeLocal = I.p0_2.a;
            long hintColor = ((I.n0_2) composer.k(colorSchemeLocal)).s;
            I.G3.b("Этот пароль защищает файл резервной копии — забыв его, восстановить историю не удастся.",
                    androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 0.0F, 0.0F, 12, 7), hintColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65528);
            L.b0_2 state = this.passwordState;
            String stateValue = (String) state.getValue();
            L0.t_2 transformation = new L0.t_2();
            X.q_2 modifierC = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            composer.V(-640576153);
            Object objM = composer.M();
            L.V_2 composerEmpty = L.l_2.a;
            // Both change callbacks are cached once with no key. The state objects must stay the
            // same across calls, because the first captured state is kept.
            if (objM == composerEmpty) {
                objM = new PasswordChangeCallback(state, 3);
                composer.f0(objM);
            }
            j6.c_2 onValueChange = (j6.c_2) objM;
            composer.q(false);
            I.T1_2.a(stateValue, onValueChange, modifierC, false, false, null, SemanticsKeys.passwordLabel, null, null, null, null, null, null, false, transformation, null,
                    null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
            // This group is opened and closed by the composer.q(false) after the if block, whether
            // or not showConfirm holds.
            composer.V(-640566597);
            if (this.showConfirm) {
                L.b0_2 mutableState = this.confirmState;
                String str = (String) mutableState.getValue();
                L0.t_2 transformation2 = new L0.t_2();
                X.q_2 modifierM = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                        0.0F, 8, 0.0F, 0.0F, 13);
                composer.V(-640562547);
                Object objM2 = composer.M();
                if (objM2 == composerEmpty) {
                    objM2 = new PasswordChangeCallback(mutableState, 4);
                    composer.f0(objM2);
                }
                j6.c_2 onConfirmChange = (j6.c_2) objM2;
                composer.q(false);
                // The same flag marks the confirmation field and shows the mismatch message, so
                // both always change together.
                boolean z6 = this.showError;
                I.T1_2.a(str, onConfirmChange, modifierM, false, false, null, SemanticsKeys.confirmPasswordLabel, null, null, null, null, null, null, z6, transformation2,
                        null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8232888);
                if (z6) {
                    long color = ((I.n0_2) composer.k(colorSchemeLocal)).w;
                    F0.I_2 errorStyle = ((I.N3_2) composer.k(typographyLocal)).l;
                    I.G3.b("Пароли не совпадают",
                            androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 4, 0.0F, 0.0F, 13), color, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 54, 0, 65528);
                }
            }
            composer.q(false);
            // q(false) ends the group opened by V(-640566597), and q(true) ends the node from
            // composer.Z(). Keep this order.
            composer.q(true);
        }
        return W5.z_2.a;
    }
}
