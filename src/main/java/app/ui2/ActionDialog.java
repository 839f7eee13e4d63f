package app.ui2;

import app.model.Contact;
import app.sheets.Sheets;
import app.widgets.Widgets;

/**
 * Mode 0 shows ContactSheet and any other mode shows ContactDialog. Both get the same contact,
 * enabled flag and dismiss callback.
 */
public final class ActionDialog implements j6.e_2 {
    public final int mode;
    public final Contact chat;
    public final boolean enabled;
    public final j6.a_2 onDismiss;
    public final int flags;

    public ActionDialog(Contact chat, boolean enabled, j6.a_2 onDismiss, int flags, int mode) {
        super();
        this.mode = mode;
        this.chat = chat;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int currentMode = this.mode;
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (currentMode) {
            case 0:
                // Bit 1 is always set on flags before they go to L.d_2.Y, whatever the caller
                // passed.
                Sheets.ContactSheet(this.chat, this.enabled, this.onDismiss, composer, L.d_2.Y(this.flags | 1));
                return W5.z_2.a;
            default:
                Widgets.ContactDialog(this.chat, this.enabled, this.onDismiss, composer, L.d_2.Y(this.flags | 1));
                return W5.z_2.a;
        }
    }
}
