/*
 * Re-emits EditIcons.RowContent with the arguments captured at construction each time Compose
 * calls it with a composer. The stored flags, not the changedFlags argument, decide what is passed
 * on.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.remote.TelegramLinkCodeResponse;
import app.widgets.EditIcons;

/**
 * Every mode draws EditIcons.RowContent (the Telegram link code) with the same modifier and click
 * handler.
 */
public final class RowContentLambda implements Function2 {

    /**
     * Despite its name, this is the TelegramLinkCodeResponse passed as RowContent's first
     * argument, not a Modifier.
     */
    public final TelegramLinkCodeResponse modifier;
    public final Function0 onClick;

    public final int flags;
    public final int mode;

    public RowContentLambda(TelegramLinkCodeResponse modifier, Function0 onClick, int changedFlags, int classId) {
        this.mode = classId;

        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = changedFlags;
    }


    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composer1 = (Composer) composer;
        // ORing 1 sets the lowest bit before updateChangedFlags adjusts the value; for example,
        // stored flags 6 become 7.
        int changedFlagsFixed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        int m = mode;

        // Both branches make the same call, so mode does not change the result.
        switch (m) {
            case 0:
                EditIcons.RowContent(this.modifier, this.onClick, composer1, changedFlagsFixed);
                break;
            default:
                EditIcons.RowContent(this.modifier, this.onClick, composer1, changedFlagsFixed);
        }
        return Unit.INSTANCE;
    }

}
