package app.ui2;

import android.content.Context;

import app.model.ChannelSummary;
import app.model.GroupSummary;
import app.ui.settings.StateUpdateAction;

public final class ModernTopBarContent implements j6.f_2 {
    // 0: channel top bar, other: group top bar
    public final int classId;
    public final L.b0_2 channelState;
    public final L.b0_2 messageState;
    public final Context context;
    public final L.b0_2 flagState;
    public final L.b0_2 actionState;

    public ModernTopBarContent(L.b0_2 channelState, L.b0_2 messageState, Context context, L.b0_2 flagState, L.b0_2 actionState, int classId) {
        this.classId = classId;
        this.channelState = channelState;
        this.messageState = messageState;
        this.context = context;
        this.flagState = flagState;
        this.actionState = actionState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                s.T_2 topAppBarScope = (s.T_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 1 and 2 are both clear, they are filled from composer.f(scope): 4 if
                // it reports a change, else 2. Drawing is then skipped only when intValue & 19
                // equals 18 and D() is true.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(topAppBarScope) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    composer.V(352130191);
                    L.b0_2 mutableState = this.channelState;
                    boolean f = composer.f(mutableState);
                    L.b0_2 mutableState2 = this.messageState;
                    // (intValue & 14) == 4 adds the scope's change bit, so a value of 4 forces a
                    // new ShareChannelAction even when the states and context report no change.
                    boolean f2 = (intValue & 14) == 4 | (f | composer.f(mutableState2));
                    Context context = this.context;
                    boolean h = f2 | composer.h(context);
                    Object M = composer.M();
                    L.V_2 composerEmpty = L.l_2.a;
                    if (h || M == composerEmpty) {
                        // classId 0 passes the invite code only for public channels. The share
                        // icon is enabled whenever channelState holds a ChannelSummary.
                        ShareChannelAction shareAction = new ShareChannelAction(topAppBarScope, mutableState, mutableState2, context, 0);
                        composer.f0(shareAction);
                        M = shareAction;
                    }
                    j6.a_2 voidAction = (j6.a_2) M;
                    composer.q(false);
                    I.f1_2.e(voidAction, null, ((ChannelSummary) mutableState.getValue()) != null, null, null, ChannelTopBarIcons.shareIcon, composer, 196608, 26);
                    if (((Boolean) this.flagState.getValue()).booleanValue()) {
                        composer.V(352168099);
                        Object M2 = composer.M();
                        if (M2 == composerEmpty) {
                            // Created once and keyed on nothing, so it keeps the actionState
                            // captured first.
                            M2 = new StateUpdateAction(this.actionState, 12);
                            composer.f0(M2);
                        }
                        j6.a_2 voidAction2 = (j6.a_2) M2;
                        composer.q(false);
                        I.f1_2.e(voidAction2, null, false, null, null, ChannelTopBarIcons.manageIcon, composer, 196614, 30);
                    }
                }
                return W5.z_2.a;
            }
            default: {
                s.T_2 topAppBarScope2 = (s.T_2) obj;
                L.p_2 composer2 = (L.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(topAppBarScope2) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && composer2.D()) {
                    composer2.Q();
                } else {
                    composer2.V(1089522525);
                    L.b0_2 mutableState3 = this.channelState;
                    boolean f3 = composer2.f(mutableState3);
                    L.b0_2 mutableState4 = this.messageState;
                    boolean f4 = (intValue2 & 14) == 4 | (f3 | composer2.f(mutableState4));
                    Context context2 = this.context;
                    boolean h2 = f4 | composer2.h(context2);
                    Object M3 = composer2.M();
                    L.V_2 composerEmpty2 = L.l_2.a;
                    if (h2 || M3 == composerEmpty2) {
                        // classId 2 takes the group branch of ShareChannelAction, so channelState
                        // must hold a GroupSummary or null here, matching the cast below.
                        ShareChannelAction shareAction2 = new ShareChannelAction(topAppBarScope2, mutableState3, mutableState4, context2, 2);
                        composer2.f0(shareAction2);
                        M3 = shareAction2;
                    }
                    j6.a_2 voidAction3 = (j6.a_2) M3;
                    composer2.q(false);
                    I.f1_2.e(voidAction3, null, ((GroupSummary) mutableState3.getValue()) != null, null, null, FeedbackComposableCache.shareIcon, composer2, 196608, 26);
                    if (((Boolean) this.flagState.getValue()).booleanValue()) {
                        composer2.V(1089552991);
                        Object M4 = composer2.M();
                        if (M4 == composerEmpty2) {
                            // Like the channel branch, this is created once and keeps the first
                            // actionState, but it uses StateResetAction2 with 20 instead of
                            // StateUpdateAction.
                            M4 = new StateResetAction2(this.actionState, 20);
                            composer2.f0(M4);
                        }
                        j6.a_2 voidAction4 = (j6.a_2) M4;
                        composer2.q(false);
                        I.f1_2.e(voidAction4, null, false, null, null, FeedbackComposableCache.manageIcon, composer2, 196614, 30);
                    }
                }
                return W5.z_2.a;
            }
        }
    }
}
