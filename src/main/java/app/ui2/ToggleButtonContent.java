/*
 * Composes a TextButton whose click action is a ChannelMember built from the view model, onClick
 * and stateHolder. The action is stored in the composer and rebuilt only when the view model
 * instance or onClick changes. The two branches differ only in the ChannelMember tag, the
 * replace-group key and the fixed button content.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.chat.StatusViewModel;

/**
 * Confirm button of the channel info dialogs: variant 0 unsubscribes (ChannelMember mode 0, label
 * contentY), any other value deletes the channel (mode 1, label contentAc).
 */
public final class ToggleButtonContent implements Function2 {
    /**
     * Zero picks the first branch; any other value takes the default branch.
     */
    public final int variant;
    public final StatusViewModel viewModel;
    public final Function0 onClick;
    /**
     * Passed into ChannelMember but never compared, so a different state object on its own does
     * not rebuild the remembered action.
     */
    public final MutableState stateHolder;

    public ToggleButtonContent(StatusViewModel statusViewModel, Function0 voidAction, MutableState mutableState, int i) {
        this.variant = i;
        this.viewModel = statusViewModel;
        this.onClick = voidAction;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This local 0 supplies the ChannelMember tag in the first branch, matching the literal 1
        // in the default branch.
        int i = 0;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // With the low two bits of obj2 equal to 2 and composer.getSkipping() true, only
                // composer.skipToGroupEnd() runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-956563260);
                    // The non-short-circuit | evaluates both changed calls on every pass, keeping
                    // the composer's recorded comparisons aligned; a change in either one rebuilds
                    // the action.
                    boolean changed = composer.changedInstance(this.viewModel) | composer.changed(this.onClick);
                    Function0 voidAction = this.onClick;
                    StatusViewModel statusViewModel = this.viewModel;
                    Object rememberedValue = composer.rememberedValue();
                    // Also built when nothing is stored yet, that is when composer.rememberedValue() returns
                    // Composer.Companion.getEmpty().
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ChannelMember(statusViewModel, voidAction, this.stateHolder, i);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // Only the remembered action and the fixed content are supplied; the remaining
                    // arguments are left null or false.
                    ButtonKt.TextButton((Function0) rememberedValue, (Modifier) null, false, null, null, null, null, null, null, (Function3) ContactComposableSingletons.contentY, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // A group key different from the first branch's keeps each branch's remembered
                    // action in its own slot.
                    composer2.startReplaceGroup(-956542873);
                    boolean changed2 = composer2.changedInstance(this.viewModel) | composer2.changed(this.onClick);
                    Function0 voidAction2 = this.onClick;
                    StatusViewModel statusViewModel2 = this.viewModel;
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ChannelMember(statusViewModel2, voidAction2, this.stateHolder, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton((Function0) rememberedValue2, (Modifier) null, false, null, null, null, null, null, null, (Function3) ContactComposableSingletons.contentAc, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
