/*
 * Keeps one row's item, selected flag, click action and changed mask from construction. On each
 * restart it passes them unchanged to the row composable that variant selects.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.model.ChannelSummary;
import app.model.GroupSummary;
import app.util.MessageUtils;

/**
 * Restart lambda for a row of the forward sheet. Variant 0 recomposes the group row
 * (MessageUtils.MessageLinkRow), and any other value the channel row (MessageUtils.SelectableTextRow).
 */
public final class ActionRowRunner implements Function2 {

    public final int variant;

    /**
     * Typed as Object so one class serves both row kinds. It must be a GroupSummary when variant
     * is 0 and a ChannelSummary otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object item;

    public final boolean selected;

    public final Function0 action;

    public final int changedFlags;

    public ActionRowRunner(Object item, boolean selected, Function0 action, int changedFlags, int variant) {
        this.variant = variant;
        this.item = item;
        this.selected = selected;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // Setting the force bit 1 makes the restarted row run its body rather than skip.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MessageUtils.MessageLinkRow((GroupSummary) this.item, this.selected, this.action, composer, flags);
                return Unit.INSTANCE;
            default:
                // Same mask handling as the group branch, applied to the channel row.
                int otherFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MessageUtils.SelectableTextRow((ChannelSummary) this.item, this.selected, this.action, composer, otherFlags);
                return Unit.INSTANCE;
        }
    }
}
