/*
 * Stores every argument of ChatRef.BooleanTextContent so invoke can repeat that call with a new
 * Composer. The field names do not match their contents: selected holds the label, onChange the
 * modifier, items the flag, state the text, size the long value and changed the content lambda.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.ui.components.ChatRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanStringRenderLambda implements Function2 {
    public final ComposableLambda changed;
    public final int count;
    public final boolean items;
    public final Modifier onChange;
    public final String selected;
    public final long size;
    public final String state;
    public final int storage;

    public BooleanStringRenderLambda(String label, Modifier modifier, boolean flag, String text, long longValue, ComposableLambda content, int changed, int defaults) {
        this.selected = label;
        this.onChange = modifier;
        this.items = flag;
        this.state = text;
        this.size = longValue;
        this.changed = content;
        // storage keeps the change flags and count keeps the defaults value, and invoke recomputes
        // only storage.
        this.storage = changed;
        this.count = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The Number argument is unboxed and its value is dropped, and anything that is not a
        // Number throws ClassCastException. count passes through unchanged, while storage gets bit
        // 0 set.
        ChatRef.BooleanTextContent(this.selected, this.onChange, this.items, this.state, this.size, this.changed, $composer, RecomposeScopeImplKt.updateChangedFlags(this.storage | 1), this.count);
        return Unit.INSTANCE;
    }
}
