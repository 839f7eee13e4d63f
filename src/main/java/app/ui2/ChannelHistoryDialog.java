package app.ui2;

import app.chat.ChatViewModel2;
import app.ui.NavHelpers;

public final class ChannelHistoryDialog implements j6.e_2 {
    public final ChatViewModel2 viewModel;
    public final L.b0_2 peerName;
    public final j6.a_2 onDismiss;
    public final L.b0_2 dialogState;
    public final boolean isGroup;
    public final boolean clear;

    public ChannelHistoryDialog(boolean clear, boolean isGroup, ChatViewModel2 viewModel, j6.a_2 onDismiss, L.b0_2 peerName, L.b0_2 dialogState) {
        this.clear = clear;
        this.isGroup = isGroup;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.peerName = peerName;
        this.dialogState = dialogState;
    }

    @Override
    public final Object h(Object o, Object o1) {
        L.p_2 composer = (L.p_2) o;
        // Skip only when the low two bits equal 2 (no argument changed) and the composer reports
        // it may skip; otherwise the whole column is emitted.
        if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            X.n_2 modifierCompanion = X.n_2.a;
            // Column layout node: measure policy, composition locals and modifier
            s.s_2 measurePolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
            int compoundKeyHash = composer.P;
            L.m0_2 localMap = composer.m();
            X.q_2 modifier = X.a_2.d(composer, modifierCompanion);
            w0.i_2 nodeFactory = w0.j_2.b;
            // A new layout node is created while inserting; on recomposition the existing node is
            // reused and only its properties are updated.
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.U(composer, w0.j_2.f, measurePolicy);
            L.d_2.U(composer, w0.j_2.e, localMap);
            w0.h_2 setCompoundKeyHash = w0.j_2.g;
            // The compound key hash is written when inserting or when it differs from the stored
            // slot value.
            if (composer.O || !k6.j_2.a(composer.M(), compoundKeyHash)) {
                NavHelpers.recordGroup(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            L.d_2.U(composer, w0.j_2.d, modifier);
            // clear takes precedence over isGroup, and only the direct-chat text reads peerName.
            I.G3.b(this.clear ? "История постов этого канала будет удалена на этом устройстве." : this.isGroup ? "История переписки этой группы будет удалена на этом устройстве." : l.L_2.e("Выберите, что сделать с перепиской с ", (String) this.peerName.getValue(), "."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.V(-440163882);
            // The action button is shown only in a direct chat that is not being cleared.
            if (!this.isGroup && !this.clear) {
                composer.V(-440155082);
                boolean invalid = composer.h(this.viewModel) | composer.f(this.onDismiss);
                Object action = composer.M();
                // The click action is cached in a slot and rebuilt when viewModel or onDismiss
                // changed or the slot is empty. A change to dialogState alone keeps the old
                // action.
                if (invalid || action == L.l_2.a) {
                    action = new ChatActionLambda(this.viewModel, this.onDismiss, this.dialogState, 7);
                    composer.f0(action);
                }
                j6.a_2 onClick = (j6.a_2) action;
                composer.q(false);
                I.f1_2.g(onClick, androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 12, 0.0f, 0.0f, 13), false, null, null, null, null, null, null, StyleKeys.styleKey22, composer, 805306416, 508);
            }
            // Closes the group opened before the isGroup check, then the column node.
            composer.q(false);
            composer.q(true);
        }
        return W5.z_2.a;
    }
}
