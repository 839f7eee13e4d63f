package app.ui2;

import app.ui.icons.EditIcons;

/**
 * Each time it is invoked, this forwards the captured label, description, enabled state and both
 * callbacks to EditIcons.ToggleContent.
 */
public final class ToggleContentLambda implements j6.e_2 {

    public final String label;
    public final String description;
    public final boolean enabled;
    public final j6.a_2 onClick;
    public final j6.c_2 onChange;
    public final int flags;

    public ToggleContentLambda(String label, String desc, boolean enabled, j6.a_2 onClick, j6.c_2 onChange, int changedFlags) {
        this.label = label;
        this.description = desc;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.flags = changedFlags;
    }


    @Override
    public final Object h(Object composer, Object changedFlags) {
        L.p_2 composer1 = (L.p_2) composer;
        // The value is derived from the flags captured at construction, so repeated calls always
        // pass the same number.
        int changedFlags1 = L.d_2.Y(this.flags | 1);
        EditIcons.ToggleContent(this.label, this.description, this.enabled, this.onClick, this.onChange, composer1, changedFlags1);
        return W5.z_2.a;
    }


}
