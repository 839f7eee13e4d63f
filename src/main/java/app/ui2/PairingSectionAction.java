package app.ui2;

import app.chat.AccountSettingsViewModel;
import app.dispatch.ActionRunner;
import app.model.Contact;
import app.ui.NavHelpers;

/**
 * Two composable bodies, chosen by kind. Kind 0 emits a single button; any other kind emits a row
 * of one or two buttons. For the row, codeState holds a Contact.
 */
public final class PairingSectionAction implements j6.e_2 {
    public final int kind;
    public final AccountSettingsViewModel device;
    public final L.b0_2 codeState;
    public final L.b0_2 linkState;

    public PairingSectionAction(AccountSettingsViewModel accountSettingsViewModel, L.b0_2 mutableState, L.b0_2 mutableState2, int i) {
        this.kind = i;
        this.device = accountSettingsViewModel;
        this.codeState = mutableState;
        this.linkState = mutableState2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                // obj2 is an int of flags. When it masked with 3 equals 2 and composer.D() holds,
                // the body is skipped and only composer.Q() runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.V(-323021161);
                    AccountSettingsViewModel viewModel = this.device;
                    // The button action is rebuilt when the view model or the codeState object
                    // changes; otherwise the stored one is reused.
                    boolean changed = composer.h(viewModel) | composer.f(this.codeState);
                    Object rememberedValue = composer.M();
                    if (changed || rememberedValue == L.l_2.a) {
                        rememberedValue = new ChatActionLambda((Object) viewModel, (Object) this.codeState, (Object) this.linkState, 17);
                        composer.f0(rememberedValue);
                    }
                    j6.a_2 voidAction = (j6.a_2) rememberedValue;
                    composer.q(false);
                    I.f1_2.h(voidAction, null, false, null, null, null, null, null, null, ButtonContents.labelStyle, composer, 805306368, 510);
                }
                return W5.z_2.a;
            }
            default: {
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    X.n_2 modifierCompanion = X.n_2.a;
                    s.S_2 rowMeasurePolicy = s.Q_2.a(s.k_2.a, X.b_2.r, composer2, 0);
                    int i = composer2.P;
                    L.m0_2 currentCompositionContext = composer2.m();
                    X.q_2 materializeModifier = X.a_2.d(composer2, modifierCompanion);
                    w0.i_2 composeNodeFactory = w0.j_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(composeNodeFactory);
                    } else {
                        composer2.i0();
                    }
                    L.d_2.U(composer2, w0.j_2.f, rowMeasurePolicy);
                    L.d_2.U(composer2, w0.j_2.e, currentCompositionContext);
                    w0.h_2 composeNodeSetter3 = w0.j_2.g;
                    if (composer2.O || !k6.j_2.a(composer2.M(), i)) {
                        NavHelpers.recordGroup(i, composer2, i, composeNodeSetter3);
                    }
                    L.d_2.U(composer2, w0.j_2.d, materializeModifier);
                    composer2.V(2103844749);
                    // A null Contact gives a null alias, so the first button is left out and only
                    // the second one is emitted.
                    Contact contact = (Contact) this.codeState.getValue();
                    String localAlias;
                    if (contact != null) {
                        localAlias = contact.localAlias;
                    } else {
                        localAlias = null;
                    }
                    L.V_2 empty = L.l_2.a;
                    L.b0_2 mutableState = this.linkState;
                    // The alias button appears only for a non-null alias that s6.j_2.s0 does not
                    // match.
                    if (localAlias != null && !s6.j_2.s0(localAlias)) {
                        composer2.V(2103847464);
                        AccountSettingsViewModel viewModel = this.device;
                        boolean changed2 = composer2.h(viewModel);
                        Object rememberedValue2 = composer2.M();
                        if (changed2 || rememberedValue2 == empty) {
                            // ActionRunner receives the view model and linkState, but only the
                            // view model is a key.
                            rememberedValue2 = new ActionRunner(16, viewModel, mutableState);
                            composer2.f0(rememberedValue2);
                        }
                        j6.a_2 voidAction = (j6.a_2) rememberedValue2;
                        composer2.q(false);
                        I.f1_2.h(voidAction, null, false, null, null, null, null, null, null, ButtonContents.captionStyle, composer2, 805306368, 510);
                    }
                    // Remembered with no keys: created the first time and reused afterwards for as
                    // long as the stored value stays.
                    Object rememberedValue3 = A.Q_2.d(2103854522, composer2, false);
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new StateResetAction2(mutableState, 29);
                        composer2.f0(rememberedValue3);
                    }
                    j6.a_2 voidAction2 = (j6.a_2) rememberedValue3;
                    composer2.q(false);
                    // This second button is emitted on every pass, with or without an alias.
                    I.f1_2.h(voidAction2, null, false, null, null, null, null, null, null, ButtonContents.buttonStyle, composer2, 805306374, 510);
                    composer2.q(true);
                }
                return W5.z_2.a;
            }
        }
    }
}
