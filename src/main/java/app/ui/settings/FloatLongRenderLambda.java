/*
 * Replays ChatRef.MetricContent with a label, a nullable Long, a float, a ConnectionStatus and a
 * callback, all captured at construction. Each invoke adds a fresh Composer and recomputed flags.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.ConnectionStatus;
import app.ui.components.ChatRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloatLongRenderLambda implements Function2 {
    public final int changed;
    public final ConnectionStatus count;
    public final Function1 onChange;
    public final Long size;
    public final String storage;
    public final float value;

    /**
     * The parameter names do not match the stored types: floatValue is the Long kept in size, and
     * longValue is the ConnectionStatus kept in count.
     */
    public FloatLongRenderLambda(String label, Long floatValue, float value, ConnectionStatus longValue, Function1 onLongValueChange, int changed) {
        this.storage = label;
        this.size = floatValue;
        this.value = value;
        this.count = longValue;
        this.onChange = onLongValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changed | 1 sets bit 0, so 2 becomes 3.
        ChatRef.MetricContent(this.storage, this.size, this.value, this.count, this.onChange, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
