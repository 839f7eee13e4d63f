package app.ui2;

import app.chat.AuthViewModel;
import app.ui.NavHelpers;
import j6.Function0;
import j6.Function1;
import j6.Function3;
import k6.Intrinsics;
import W5.Unit;

/**
 * Scaffold body: a padded column holding a lazy list of picker content with a full-width button
 * below it. The arguments are the scaffold padding, the composer and the changed flags.
 */
public final class AlbumPickerContent implements Function3 {

    public final d.h_2 launcher;

    public final L.b0_2 albumState;

    public final AuthViewModel viewModel;

    public final L.b0_2 selectionState;

    public final L.b0_2 previewState;

    public final L.b0_2 readyState;

    public final L.b0_2 errorState;

    public final L.b0_2 expandedState;

    public final Function1 onResult;

    public final L.b0_2 pickerState;

    public final L.b0_2 nameState;

    public final L.b0_2 descriptionState;

    public final L.b0_2 busyState;

    public AlbumPickerContent(d.h_2 launcher, L.b0_2 albumState, AuthViewModel viewModel, L.b0_2 selectionState,
                              L.b0_2 previewState, L.b0_2 readyState, L.b0_2 errorState,
                              L.b0_2 expandedState, Function1 onResult, L.b0_2 pickerState,
                              L.b0_2 nameState, L.b0_2 descriptionState, L.b0_2 busyState) {
        this.launcher = launcher;
        this.albumState = albumState;
        this.viewModel = viewModel;
        this.selectionState = selectionState;
        this.previewState = previewState;
        this.readyState = readyState;
        this.errorState = errorState;
        this.expandedState = expandedState;
        this.onResult = onResult;
        this.pickerState = pickerState;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        s.L_2 scaffoldPadding = (s.L_2) paddingArg;
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scaffoldPadding, "padding");
        // Skip when the padding did not change and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (composer.f(scaffoldPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            X.n_2 modifierCompanion = X.n_2.a;
            // The scaffold padding goes into the column modifier, so the content stays inside the
            // area the scaffold leaves free.
            X.q_2 columnModifier = androidx.compose.foundation.layout.b_2.k(s.c_2.d(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, scaffoldPadding)), 12, 0.0F, 2);
            s.s_2 measurePolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
            int currentCompositeKeyHash = composer.P;
            L.m0_2 localMap = composer.m();
            X.q_2 materializedModifier = X.a_2.d(composer, columnModifier);
            w0.k_2.g.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Z();
            // While inserting, a fresh layout node is created from nodeFactory. On recomposition
            // the existing node is reused, and the L.d_2.U calls that follow update it.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.U(composer, w0.j_2.f, measurePolicy);
            L.d_2.U(composer, w0.j_2.e, localMap);
            w0.h_2 keyHashSetter = w0.j_2.g;
            // The key hash is written only on insert or when the stored value differs, which
            // avoids a write on every recomposition.
            if (composer.O || !Intrinsics.areEqual(composer.M(), currentCompositeKeyHash)) {
                NavHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, keyHashSetter);
            }
            L.d_2.U(composer, w0.j_2.d, materializedModifier);
            X.q_2 listModifier = s.t_2.c();
            float spacing = 8;
            s.M_2 contentPadding = androidx.compose.foundation.layout.b_2.a(0.0F, spacing, 1);
            s.h_2 verticalArrangement = s.k_2.g(spacing);
            // Each V(key) opens a group that the matching q(false) closes. The keys and their
            // pairing must stay stable across recompositions, or remembered slots shift.
            composer.V(-386106267);
            // The list content is rebuilt only on first composition (empty slot) or when one of
            // these checked inputs changes. Otherwise the remembered instance is reused.
            boolean invalid = composer.h(this.launcher) | composer.f(this.albumState) | composer.h(this.viewModel) | composer.f(this.selectionState) | composer.f(this.previewState) | composer.f(this.readyState) | composer.f(this.errorState) | composer.f(this.expandedState);
            Object rememberedContent = composer.M();
            L.V_2 emptySlot = L.l_2.a;
            if (invalid || rememberedContent == emptySlot) {
                rememberedContent = new PickerListContent(this.viewModel, this.launcher, this.pickerState, this.albumState, this.nameState, this.descriptionState, this.selectionState, this.previewState, this.readyState, this.errorState, this.expandedState);
                composer.f0(rememberedContent);
            }
            Function1 listContent = (Function1) rememberedContent;
            composer.q(false);
            P2.t_2.b(listModifier, null, contentPadding, false, verticalArrangement, null, null, false, listContent, composer, 24960, 234);

            // The button is enabled only when busyState is false and readyState is true. Both
            // states must hold Booleans, or the cast throws.
            boolean enabled = !((Boolean) this.busyState.getValue()) && ((Boolean) this.readyState.getValue());
            X.q_2 buttonModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F, 16, 1);
            composer.V(-385812786);
            // The click action is rebuilt only when viewModel or onResult changes.
            boolean invalidAction = composer.h(this.viewModel) | composer.f(this.onResult);
            Object rememberedAction = composer.M();
            if (invalidAction || rememberedAction == emptySlot) {
                rememberedAction = new ViewModelAction(this.viewModel, this.nameState, this.descriptionState, this.onResult, 4);
                composer.f0(rememberedAction);
            }
            Function0 onClick = (Function0) rememberedAction;
            composer.q(false);
            I.f1_2.b(onClick, buttonModifier, enabled, null, null, null, null, null, null, T.f_2.b(-2117256338, new StateContent(this.busyState, 5), composer), composer, 805306416, 504);
            // Closes the node group opened by Z() above. It must come after the button so that the
            // button stays a child of the column.
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
