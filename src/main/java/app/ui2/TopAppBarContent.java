package app.ui2;

import android.content.Context;

import java.util.List;
import java.util.Set;

import app.ui.settings.StateUpdateAction;
import app.chat.ChatViewModel2;

/**
 * Top bar actions for the chat screen, in three mutually exclusive modes checked in this order:
 * selection mode, open search, then the default icons.
 */
public final class TopAppBarContent implements j6.f_2 {
    public final v6.z_2 coroutineScope;
    public final L.b0_2 actionTargetState;
    public final ChatViewModel2 viewModel;
    public final Context context;
    public final j6.c_2 onAction;
    public final boolean isPreview;
    public final boolean isOffline;
    public final boolean canInvite;
    public final j6.a_2 onInvite;
    public final d.h_2 inviteLauncher;
    public final L.b0_2 selectionModeState;
    public final L.b0_2 busyState;
    public final L.b0_2 selectedIdsState;
    public final L.b0_2 actionResultState;
    public final L.b0_2 searchOpenState;
    public final L.b0_2 searchLoadingState;
    public final L.b0_2 queryState;
    public final L.b0_2 matchesState;
    public final L.b0_2 matchIndexState;
    public final L.b0_2 detailsState;
    public final L.b0_2 menuState;

    public TopAppBarContent(v6.z_2 coroutineScope, L.b0_2 actionTargetState, ChatViewModel2 viewModel, Context context,
            j6.c_2 onAction, boolean isPreview, boolean isOffline, boolean canInvite, j6.a_2 onInvite,
            d.h_2 inviteLauncher, L.b0_2 selectionModeState, L.b0_2 busyState, L.b0_2 selectedIdsState,
            L.b0_2 actionResultState, L.b0_2 searchOpenState, L.b0_2 searchLoadingState, L.b0_2 queryState,
            L.b0_2 matchesState, L.b0_2 matchIndexState, L.b0_2 detailsState, L.b0_2 menuState) {
        this.coroutineScope = coroutineScope;
        this.actionTargetState = actionTargetState;
        this.viewModel = viewModel;
        this.context = context;
        this.onAction = onAction;
        this.isPreview = isPreview;
        this.isOffline = isOffline;
        this.canInvite = canInvite;
        this.onInvite = onInvite;
        this.inviteLauncher = inviteLauncher;
        this.selectionModeState = selectionModeState;
        this.busyState = busyState;
        this.selectedIdsState = selectedIdsState;
        this.actionResultState = actionResultState;
        this.searchOpenState = searchOpenState;
        this.searchLoadingState = searchLoadingState;
        this.queryState = queryState;
        this.matchesState = matchesState;
        this.matchIndexState = matchIndexState;
        this.detailsState = detailsState;
        this.menuState = menuState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // Drawing is skipped through Q only when bit 0 of intValue is clear, bit 4 is set and
        // composer.D() is true. For example, 16 can skip when D() holds, while 17 always draws.
        if ((intValue & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            L.b0_2 selectionModeState = this.selectionModeState;
            boolean selectionMode = ((Boolean) selectionModeState.getValue()).booleanValue();
            L.V_2 composerEmpty = L.l_2.a;
            ChatViewModel2 viewModel = this.viewModel;
            Context context = this.context;
            if (selectionMode) {
                composer.V(-790974100);
                composer.V(-441155150);
                boolean h = composer.h(this.coroutineScope);
                L.b0_2 actionTargetState = this.actionTargetState;
                // The action is rebuilt only when one of these inputs reports a change or nothing
                // is stored yet. Otherwise the instance from M() is reused, so any new value the
                // action captures must also be added to this check.
                boolean changed = h | composer.f(actionTargetState) | composer.h(viewModel) | composer.h(context)
                        | composer.f(this.onAction);
                Object M = composer.M();
                if (changed || M == composerEmpty) {
                    M = new LocationPermissionAction(this.coroutineScope, this.busyState, this.selectedIdsState,
                            this.onAction, actionTargetState, selectionModeState, viewModel, this.context,
                            this.actionResultState);
                    composer.f0(M);
                }
                j6.a_2 voidAction = (j6.a_2) M;
                composer.q(false);
                // Enabled only while at least one id is selected and busyState is false.
                I.f1_2.h(voidAction, null, !((Set) this.selectedIdsState.getValue()).isEmpty() && !((Boolean) this.busyState.getValue()).booleanValue(), null, null, null, null, null, null, StyleKeys.selectionActionIcon, composer, 805306368, 506);
                composer.q(false);
            } else if (((Boolean) this.searchOpenState.getValue()).booleanValue()) {
                composer.V(-790604363);
                boolean searchLoading = ((Boolean) this.searchLoadingState.getValue()).booleanValue();
                L.V0_2 matchesState = this.matchesState;
                X.n_2 modifier = X.n_2.a;
                // While loading, the indicator replaces the counter. When s6.j_2.s0 returns true
                // for the query, nothing is drawn in this slot.
                if (searchLoading) {
                    composer.V(-790593017);
                    I.f2_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 20), 0L, 2, 0L, 0, composer, 390, 26);
                    composer.q(false);
                } else if (!s6.j_2.s0((String) this.queryState.getValue())) {
                    composer.V(-790410737);
                    // matchIndexState is zero-based but shown one-based: index 0 of 3 matches
                    // reads "1/3". With no matches it reads "0/0" and the index is not read.
                    String valueOf = ((List) matchesState.getValue()).isEmpty() ? "0/0" : (((Number) this.matchIndexState.getValue()).intValue() + 1) + "/" + ((List) matchesState.getValue()).size();
                    F0.I_2 textStyle = ((I.N3_2) composer.k(I.O3_2.a)).l;
                    long color = ((I.n0_2) composer.k(I.p0_2.a)).s;
                    I.G3.b(valueOf, androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, 0.0f, 4, 0.0f, 11), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                    composer.q(false);
                } else {
                    composer.V(-789982131);
                    composer.q(false);
                }
                composer.V(-441123779);
                boolean h2 = composer.h(viewModel);
                Object M2 = composer.M();
                if (h2 || M2 == composerEmpty) {
                    M2 = new ChatTransactionCallable(viewModel, 2);
                    composer.f0(M2);
                }
                j6.a_2 voidAction2 = (j6.a_2) M2;
                composer.q(false);
                // Previous and next are enabled only when matches is non-empty. Both actions are
                // keyed only on viewModel.
                I.f1_2.e(voidAction2, null, !((List) matchesState.getValue()).isEmpty(), null, null, StyleKeys.previousMatchIcon, composer, 196608, 26);
                composer.V(-441115399);
                boolean h3 = composer.h(viewModel);
                Object M3 = composer.M();
                if (h3 || M3 == composerEmpty) {
                    M3 = new ChatTransactionCallable(viewModel, 3);
                    composer.f0(M3);
                }
                j6.a_2 voidAction3 = (j6.a_2) M3;
                composer.q(false);
                I.f1_2.e(voidAction3, null, !((List) matchesState.getValue()).isEmpty(), null, null, StyleKeys.nextMatchIcon, composer, 196608, 26);
                composer.q(false);
            } else {
                composer.V(-789392201);
                composer.V(-441106184);
                boolean h4 = composer.h(viewModel);
                Object M4 = composer.M();
                if (h4 || M4 == composerEmpty) {
                    M4 = new ChatTransactionCallable(viewModel, 4);
                    composer.f0(M4);
                }
                j6.a_2 voidAction4 = (j6.a_2) M4;
                composer.q(false);
                I.f1_2.e(voidAction4, null, false, null, null, StyleKeys.searchIcon, composer, 196608, 30);
                composer.V(-441099611);
                // The invite action exists only outside preview, while not offline, and when
                // canInvite is true. Otherwise no invite icon is drawn at all.
                if (!this.isPreview && !this.isOffline && this.canInvite) {
                    composer.V(-441095664);
                    boolean h5 = composer.h(context);
                    j6.a_2 onInvite = this.onInvite;
                    boolean changed2 = h5 | composer.f(onInvite);
                    d.h_2 inviteLauncher = this.inviteLauncher;
                    boolean changed3 = changed2 | composer.h(inviteLauncher);
                    Object M5 = composer.M();
                    if (changed3 || M5 == composerEmpty) {
                        M5 = new LaunchAction(context, onInvite, inviteLauncher, 5);
                        composer.f0(M5);
                    }
                    j6.a_2 voidAction5 = (j6.a_2) M5;
                    composer.q(false);
                    I.f1_2.e(voidAction5, null, false, null, null, StyleKeys.inviteIcon, composer, 196608, 30);
                }
                // The details and menu actions are created once and never rebuilt, since no input
                // is checked. They keep the detailsState and menuState captured at first creation.
                Object M6 = A.Q_2.d(-441072814, composer, false);
                if (M6 == composerEmpty) {
                    M6 = new StateUpdateAction(this.detailsState, 24);
                    composer.f0(M6);
                }
                j6.a_2 voidAction6 = (j6.a_2) M6;
                composer.q(false);
                I.f1_2.e(voidAction6, null, false, null, null, StyleKeys.detailsIcon, composer, 196614, 30);
                composer.V(-441066288);
                Object M7 = composer.M();
                if (M7 == composerEmpty) {
                    M7 = new StateUpdateAction(this.menuState, 25);
                    composer.f0(M7);
                }
                j6.a_2 voidAction7 = (j6.a_2) M7;
                composer.q(false);
                I.f1_2.e(voidAction7, null, false, null, null, StyleKeys.menuIcon, composer, 196614, 30);
                composer.q(false);
            }
        }
        return W5.z_2.a;
    }
}
