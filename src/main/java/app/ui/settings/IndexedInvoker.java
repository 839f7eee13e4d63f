/*
 * Re-invocation callback for a composable: Compose calls it with a Composer and an int, and it
 * forwards its stored change flags to O2.w_2.a; the incoming int is cast but otherwise ignored.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedInvoker implements Function2 {
    public final int changed;

    public IndexedInvoker(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Recompose with the forced "changed" bit set
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        O2.w_2.a($changed, composer);
        return Unit.INSTANCE;
    }
}
