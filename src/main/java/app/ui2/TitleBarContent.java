package app.ui2;

import android.content.Context;

import appbar.ChatRef;
import app.model.ChannelSummary;
import app.model.GroupSummary;

/**
 * Top bar for a channel (variant 0) or a group (any other value). titleState must hold the
 * matching ChannelSummary or GroupSummary, or the cast throws ClassCastException; null is allowed.
 */
public final class TitleBarContent implements j6.e_2 {
    public final int variant;
    public final L.b0_2 titleState;
    public final j6.a_2 onNavigate;
    public final L.b0_2 subtitleState;
    public final Context context;
    public final L.b0_2 leftState;
    public final L.b0_2 rightState;

    public TitleBarContent(L.b0_2 snapshotMutableState, j6.a_2 voidAction, L.b0_2 snapshotMutableState2, Context context, L.b0_2 snapshotMutableState3, L.b0_2 snapshotMutableState4, int i) {
        this.variant = i;
        this.titleState = snapshotMutableState;
        this.onNavigate = voidAction;
        this.subtitleState = snapshotMutableState2;
        this.context = context;
        this.leftState = snapshotMutableState3;
        this.rightState = snapshotMutableState4;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    ChannelSummary channelSummary = (ChannelSummary) this.titleState.getValue();
                    // A null summary and a null name both fall back to the fixed title "Канал".
                    String str = channelSummary != null ? channelSummary.name : null;
                    if (str == null) {
                        str = "Канал";
                    }
                    j6.a_2 voidAction = this.onNavigate;
                    // The navigation icon uses ScreenContentLambda2 mode 1 here and mode 10 for
                    // groups. ModernTopBarContent gets mode 0 and 1 with the same four states.
                    T.a_2 rememberComposableLambda = T.f_2.b(-1765461663, new ScreenContentLambda2(voidAction, 1), composer);
                    ModernTopBarContent modernTopBarContent = new ModernTopBarContent(this.titleState, this.subtitleState, this.context, this.leftState, this.rightState, 0);
                    T.a_2 rememberComposableLambda2 = T.f_2.b(-1979789814, modernTopBarContent, composer);
                    ChatRef.TopAppBar(str, null, null, rememberComposableLambda, rememberComposableLambda2, composer, 27648, 6);
                }
                return W5.z_2.a;
            default:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    GroupSummary groupSummary = (GroupSummary) this.titleState.getValue();
                    String str2 = groupSummary != null ? groupSummary.name : null;
                    // Same fallback rule as the channel branch, with "Группа".
                    if (str2 == null) {
                        str2 = "Группа";
                    }
                    j6.a_2 voidAction2 = this.onNavigate;
                    T.a_2 rememberComposableLambda3 = T.f_2.b(-2139035427, new ScreenContentLambda2(voidAction2, 10), composer2);
                    ModernTopBarContent modernTopBarContent2 = new ModernTopBarContent(this.titleState, this.subtitleState, this.context, this.leftState, this.rightState, 1);
                    T.a_2 rememberComposableLambda4 = T.f_2.b(-743212986, modernTopBarContent2, composer2);
                    ChatRef.TopAppBar(str2, null, null, rememberComposableLambda3, rememberComposableLambda4, composer2, 27648, 6);
                }
                return W5.z_2.a;
        }
    }
}
