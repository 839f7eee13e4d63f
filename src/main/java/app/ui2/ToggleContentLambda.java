/*
 * Re-emits EditIcons.ToggleContent with the label, description, enabled flag and both callbacks
 * captured at construction whenever Compose calls it with a composer. The stored flags, not the
 * changedFlags argument, are passed on.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.widgets.EditIcons;

public final class ToggleContentLambda implements Function2 {

    public final String label;
    public final String description;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onChange;
    public final int flags;

    public ToggleContentLambda(String label, String desc, boolean enabled, Function0 onClick, Function1 onChange, int changedFlags) {
        this.label = label;
        this.description = desc;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.flags = changedFlags;
    }


    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composer1 = (Composer) composer;
        // ORing 1 sets the lowest bit before updateChangedFlags adjusts the value, so stored flags
        // 0 become 1.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments go through unchanged and in constructor order, so swapping label and
        // description at construction swaps what ToggleContent receives.
        EditIcons.ToggleContent(this.label, this.description, this.enabled, this.onClick, this.onChange, composer1, changedFlags1);
        return Unit.INSTANCE;
    }


}
