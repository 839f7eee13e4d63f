/*
 * Draws a contact sheet or dialog from values captured at construction: mode 0 calls
 * Sheets.ContactSheet and every other mode calls Widgets.ContactDialog, each with the same
 * contact, enabled flag and dismiss callback.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.model.Contact;
import app.sheets.Sheets;
import app.widgets.Widgets;

public final class ActionDialog implements Function2 {
    public final int mode;
    public final Contact chat;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final int flags;

    public ActionDialog(Contact chat, boolean enabled, Function0 onDismiss, int flags, int mode) {
        super();
        this.mode = mode;
        this.chat = chat;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentMode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (currentMode) {
            case 0:
                // OR-ing 1 into flags sets the low bit of the change mask, which Compose reads as
                // a request to run the composable rather than skip it; the result then goes
                // through updateChangedFlags before it is passed on.
                Sheets.ContactSheet(this.chat, this.enabled, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Widgets.ContactDialog(this.chat, this.enabled, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
