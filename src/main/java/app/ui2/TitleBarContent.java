/*
 * Composes a top app bar for either a channel or a group screen. Variant 0 reads titleState as a
 * ChannelSummary and any other variant reads it as a GroupSummary; the summary's name becomes the
 * title, with a fixed word used when the summary or its name is null. Both branches build a
 * navigation lambda from onNavigate and a ModernTopBarContent lambda that receives the states and
 * the context, then pass both to ChatRef.TopAppBar.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import app.ui.components.ChatRef;
import app.model.ChannelSummary;
import app.model.GroupSummary;

public final class TitleBarContent implements Function2 {
    public final int variant;
    /**
     * Shared by both variants but cast to a different summary type in each, so the state must hold
     * the type that matches variant or a ClassCastException follows.
     */
    public final MutableState titleState;
    public final Function0 onNavigate;
    /**
     * subtitleState, context, leftState and rightState are only forwarded to ModernTopBarContent.
     */
    public final MutableState subtitleState;
    public final Context context;
    public final MutableState leftState;
    public final MutableState rightState;

    public TitleBarContent(MutableState snapshotMutableState, Function0 voidAction, MutableState snapshotMutableState2, Context context, MutableState snapshotMutableState3, MutableState snapshotMutableState4, int i) {
        this.variant = i;
        this.titleState = snapshotMutableState;
        this.onNavigate = voidAction;
        this.subtitleState = snapshotMutableState2;
        this.context = context;
        this.leftState = snapshotMutableState3;
        this.rightState = snapshotMutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of obj2 equal 2 and the composer allows skipping, the bar
                // is left as it was.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChannelSummary channelSummary = (ChannelSummary) this.titleState.getValue();
                    // The name is read during composition, so a new summary value in titleState
                    // updates the title on the next recomposition.
                    String str = channelSummary != null ? channelSummary.name : null;
                    if (str == null) {
                        // Fallback title used when the summary or its name is null.
                        str = "Канал";
                    }
                    Function0 voidAction = this.onNavigate;
                    // ScreenContentLambda2 with tag 1 wraps onNavigate for the channel bar; the
                    // group bar uses tag 10.
                    ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1765461663, true, new ScreenContentLambda2(voidAction, 1), composer, 54);
                    // Tag 0 here and 1 in the group branch; the two branches also use different
                    // lambda keys, so their remembered lambdas stay apart.
                    ModernTopBarContent modernTopBarContent = new ModernTopBarContent(this.titleState, this.subtitleState, this.context, this.leftState, this.rightState, 0);
                    ComposableLambda rememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(-1979789814, true, modernTopBarContent, composer, 54);
                    ChatRef.TopAppBar(str, null, null, rememberComposableLambda, rememberComposableLambda2, composer, 27648, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    GroupSummary groupSummary = (GroupSummary) this.titleState.getValue();
                    String str2 = groupSummary != null ? groupSummary.name : null;
                    if (str2 == null) {
                        // Group fallback title, used in the same null cases as the channel one.
                        str2 = "Группа";
                    }
                    Function0 voidAction2 = this.onNavigate;
                    ComposableLambda rememberComposableLambda3 = ComposableLambdaKt.rememberComposableLambda(-2139035427, true, new ScreenContentLambda2(voidAction2, 10), composer2, 54);
                    ModernTopBarContent modernTopBarContent2 = new ModernTopBarContent(this.titleState, this.subtitleState, this.context, this.leftState, this.rightState, 1);
                    ComposableLambda rememberComposableLambda4 = ComposableLambdaKt.rememberComposableLambda(-743212986, true, modernTopBarContent2, composer2, 54);
                    ChatRef.TopAppBar(str2, null, null, rememberComposableLambda3, rememberComposableLambda4, composer2, 27648, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
