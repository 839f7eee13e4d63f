package app.ui2;

import app.remote.TelegramLinkCodeResponse;
import app.ui.icons.EditIcons;
import app.ui.linkcode.LinkCodeViews;

/**
 * Mode 0 draws EditIcons.RowContent, and any other mode draws LinkCodeViews.LinkCodeContent. Both
 * receive the same modifier and click handler.
 */
public final class RowContentLambda implements j6.e_2 {

    public final TelegramLinkCodeResponse modifier;
    public final j6.a_2 onClick;

    public final int flags;
    public final int mode;

    public RowContentLambda(TelegramLinkCodeResponse modifier, j6.a_2 onClick, int changedFlags, int classId) {
        this.mode = classId;

        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = changedFlags;
    }


    @Override
    public final Object h(Object composer, Object changedFlags) {
        L.p_2 composer1 = (L.p_2) composer;
        // Bit 0 is forced on in the flags captured at construction before they go through L.d_2.Y.
        int changedFlagsFixed = L.d_2.Y(this.flags | 1);

        int m = mode;

        switch (m) {
            case 0:
                EditIcons.RowContent(this.modifier, this.onClick, composer1, changedFlagsFixed);
                break;
            default:
                LinkCodeViews.LinkCodeContent(this.modifier, this.onClick, composer1, changedFlagsFixed);
        }
        return W5.z_2.a;
    }

}
