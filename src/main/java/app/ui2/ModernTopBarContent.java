/*
 * Draws the trailing actions of a top app bar for either a channel or a group, as a Function3
 * taking the row scope, the Composer and a change mask. Each variant remembers a share action
 * built from channelState, messageState and context. It shows that action in an IconButton enabled
 * only while channelState holds a summary. When flagState is true, a second, always-enabled button
 * runs a remembered action built on actionState. The variants differ in the summary type they cast
 * to, the share mode and icons they use, and the action type of the second button.
 */
package app.ui2;

import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import app.model.ChannelSummary;
import app.model.GroupSummary;
import app.ui.settings.StateUpdateAction;

public final class ModernTopBarContent implements Function3 {
    // 0: channel top bar, other: group top bar
    public final int classId;
    /**
     * Holds a ChannelSummary in the channel variant and a GroupSummary otherwise, going by the
     * casts; null disables the share button.
     */
    public final MutableState channelState;
    /**
     * Passed as the link state of the share action, which reads it as a String.
     */
    public final MutableState messageState;
    public final Context context;
    /**
     * Boolean that decides whether the second button is drawn at all.
     */
    public final MutableState flagState;
    /**
     * Handed to the second button's action, which has no keys and so keeps the state object it was
     * created with while that button stays shown.
     */
    public final MutableState actionState;

    public ModernTopBarContent(MutableState channelState, MutableState messageState, Context context, MutableState flagState, MutableState actionState, int classId) {
        this.classId = classId;
        this.channelState = channelState;
        this.messageState = messageState;
        this.context = context;
        this.flagState = flagState;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                RowScope topAppBarScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 1 and 2 are both clear, they are filled from composer.changed(scope): 4 if
                // it reports a change, else 2. Drawing is then skipped only when intValue & 19
                // equals 18 and D() is true.
                if ((intValue & 6) == 0) {
                    // Worked example: a mask of 16 with an unchanged scope becomes 18, and 18 & 19
                    // is 18, so the body may skip. With a changed scope it becomes 20, and 20 & 19
                    // is 16, so it always draws.
                    intValue |= composer.changed(topAppBarScope) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(352130191);
                    MutableState mutableState = this.channelState;
                    boolean f = composer.changed(mutableState);
                    MutableState mutableState2 = this.messageState;
                    // The (intValue & 14) == 4 term is true when the scope was reported changed.
                    // The share action is therefore rebuilt on a scope change, on a change to
                    // either state object, or on a new context instance.
                    boolean f2 = (intValue & 14) == 4 | (f | composer.changed(mutableState2));
                    Context context = this.context;
                    boolean h = f2 | composer.changedInstance(context);
                    Object M = composer.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    if (h || M == composerEmpty) {
                        // Mode 0 of ShareChannelAction shares the channel and includes its invite
                        // code only when the channel is public; it ignores the scope argument.
                        ShareChannelAction shareAction = new ShareChannelAction(topAppBarScope, mutableState, mutableState2, context, 0);
                        composer.updateRememberedValue(shareAction);
                        M = shareAction;
                    }
                    Function0 voidAction = (Function0) M;
                    composer.endReplaceGroup();
                    // The enabled flag reads channelState on each pass, so the button turns on
                    // once a summary is present and off when it becomes null.
                    IconButtonKt.IconButton(voidAction, (Modifier) null, ((ChannelSummary) mutableState.getValue()) != null, null, null, (Shape) null, (Function2) ContactComposableSingletons.contentB, composer, 1572864, 58);
                    if (((Boolean) this.flagState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(352168099);
                        // This slot has no keys, so the StateUpdateAction is created when the
                        // button first appears and reused while it stays shown.
                        Object M2 = composer.rememberedValue();
                        if (M2 == composerEmpty) {
                            M2 = new StateUpdateAction(this.actionState, 12);
                            composer.updateRememberedValue(M2);
                        }
                        Function0 voidAction2 = (Function0) M2;
                        composer.endReplaceGroup();
                        IconButtonKt.IconButton(voidAction2, (Modifier) null, false, null, null, (Shape) null, (Function2) ContactComposableSingletons.contentC, composer, 1572870, 62);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope topAppBarScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(topAppBarScope2) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(1089522525);
                    MutableState mutableState3 = this.channelState;
                    boolean f3 = composer2.changed(mutableState3);
                    MutableState mutableState4 = this.messageState;
                    boolean f4 = (intValue2 & 14) == 4 | (f3 | composer2.changed(mutableState4));
                    Context context2 = this.context;
                    boolean h2 = f4 | composer2.changedInstance(context2);
                    Object M3 = composer2.rememberedValue();
                    Object composerEmpty2 = Composer.Companion.getEmpty();
                    if (h2 || M3 == composerEmpty2) {
                        // Mode 2 builds a group invitation instead of a channel share and reads
                        // the state as a GroupSummary.
                        ShareChannelAction shareAction2 = new ShareChannelAction(topAppBarScope2, mutableState3, mutableState4, context2, 2);
                        composer2.updateRememberedValue(shareAction2);
                        M3 = shareAction2;
                    }
                    Function0 voidAction3 = (Function0) M3;
                    composer2.endReplaceGroup();
                    IconButtonKt.IconButton(voidAction3, (Modifier) null, ((GroupSummary) mutableState3.getValue()) != null, null, null, (Shape) null, (Function2) FeedbackComposableCache.shareIcon, composer2, 1572864, 58);
                    if (((Boolean) this.flagState.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(1089552991);
                        Object M4 = composer2.rememberedValue();
                        if (M4 == composerEmpty2) {
                            // Unkeyed like the channel variant, but built as a StateResetAction2
                            // with 20.
                            M4 = new StateResetAction2(this.actionState, 20);
                            composer2.updateRememberedValue(M4);
                        }
                        Function0 voidAction4 = (Function0) M4;
                        composer2.endReplaceGroup();
                        IconButtonKt.IconButton(voidAction4, (Modifier) null, false, null, null, (Shape) null, (Function2) FeedbackComposableCache.manageIcon, composer2, 1572870, 62);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
