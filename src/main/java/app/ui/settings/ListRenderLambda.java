/*
 * Replays ChatRef.ListContent with a list, an index, a selection callback and a modifier captured
 * at construction. Each invoke supplies a new Composer and recomputed flags.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.components.ChatRef;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRenderLambda implements Function2 {
    public final List count;
    public final int items;
    public final Function1 onChange;
    public final Modifier state;
    public final int changed;

    /**
     * items keeps the index, count the list and onChange the callback. state keeps the modifier
     * that arrives in the parameter named selected.
     */
    public ListRenderLambda(List list, int index, Function1 onSelected, Modifier selected, int changed) {
        this.items = index;
        this.count = list;
        this.onChange = onSelected;
        this.state = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on in the saved flags, so 0 becomes 1.
        ChatRef.ListContent(this.count, this.items, this.onChange, this.state, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
