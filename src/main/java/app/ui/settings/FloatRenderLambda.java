/*
 * Replays ChatRef.FloatContent with a label, a nullable Long, a float and a change callback. Each
 * invoke passes a new Composer and the saved flags with bit 0 set.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.components.ChatRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloatRenderLambda implements Function2 {
    public final int changed;
    public final Function1 count;
    public final Long size;
    public final String storage;
    public final float value;

    /**
     * floatValue is a Long and is stored in size. The callback is stored in count, and storage
     * keeps the label.
     */
    public FloatRenderLambda(String label, Long floatValue, float value, Function1 onFloatValueChange, int changed) {
        this.storage = label;
        this.size = floatValue;
        this.value = value;
        this.count = onFloatValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The fields go out in the same order the constructor took them.
        ChatRef.FloatContent(this.storage, this.size, this.value, this.count, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
