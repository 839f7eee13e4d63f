package app.ui2;

/** Поле ввода заголовка и, если нужно, второе поле под ним. */
public final class TwoLineField implements j6.e_2 {
    public final boolean showSubtitle;
    public final L.b0_2 titleState;
    public final L.b0_2 subtitleState;

    /**
     * showSubtitle is fixed per instance; the second field appears only when it is true.
     */
    public TwoLineField(boolean showSubtitle, L.b0_2 titleState, L.b0_2 subtitleState) {
        this.showSubtitle = showSubtitle;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
    }

    /**
     * When the low two bits of changedArg equal 2 and D() holds, only Q() runs and no field is
     * drawn.
     */
    @Override
    public final Object h(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            final X.n_2 modifier = X.n_2.a;
            s.s_2 columnPolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
            final int columnHash = composer.P;
            final L.m0_2 columnLocals = composer.m();
            X.q_2 columnModifier = X.a_2.d(composer, modifier);
            final w0.i_2 nodeConstructor = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            L.d_2.U(composer, w0.j_2.f, columnPolicy);
            L.d_2.U(composer, w0.j_2.e, columnLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !k6.j_2.a(composer.M(), Integer.valueOf(columnHash))) {
                U4.q_2.q(columnHash, composer, columnHash, setKeyHash);
            }
            L.d_2.U(composer, w0.j_2.d, columnModifier);
            final L.b0_2 title = this.titleState;
            String titleValue = (String) title.getValue();
            final L0.t_2 keyboardOptions = new L0.t_2();
            X.q_2 titleModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            composer.V(371500139);
            Object titleUpdater = composer.M();
            L.V_2 empty = L.l_2.a;
            // The updater is created only while M returns the empty marker and is never checked
            // against titleState. titleState must therefore stay the same object for as long as
            // this field is shown.
            if (titleUpdater == empty) {
                titleUpdater = new StateUpdater(title, 8);
                composer.f0(titleUpdater);
            }
            j6.c_2 onTitleChange = (j6.c_2) titleUpdater;
            composer.q(false);
            I.T1_2.a(titleValue, onTitleChange, titleModifier, false, false, null, FieldLabels.titleLabel, null, null, null, null, null, null, false, keyboardOptions, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
            // This V and the q(false) after the if pair up whether or not the subtitle is shown;
            // keep them outside the condition.
            composer.V(371509460);
            if (this.showSubtitle) {
                final L.b0_2 subtitle = this.subtitleState;
                String subtitleValue = (String) subtitle.getValue();
                X.q_2 subtitleModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                composer.V(371513367);
                Object subtitleUpdater = composer.M();
                // Same rule as for the title: subtitleState must not be swapped for another object
                // while the field is shown.
                if (subtitleUpdater == empty) {
                    subtitleUpdater = new StateUpdater(subtitle, 9);
                    composer.f0(subtitleUpdater);
                }
                j6.c_2 onSubtitleChange = (j6.c_2) subtitleUpdater;
                composer.q(false);
                // The subtitle passes null where the title passes keyboardOptions.
                I.T1_2.a(subtitleValue, onSubtitleChange, subtitleModifier, false, false, null, FieldLabels.subtitleLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            }
            composer.q(false);
            composer.q(true);
        }
        return W5.z_2.a;
    }
}
