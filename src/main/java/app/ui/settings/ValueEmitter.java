/*
 * When invoked, reads the current String from a Compose MutableState and passes it to a callback;
 * the mode decides whether the value is filtered first, and the return value is always Unit.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.List;

public final class ValueEmitter implements Function0 {
    public final int mode;
    public final Function1 collector;
    public final MutableState source;

    public ValueEmitter(Function1 collector, MutableState source, int i) {
        this.mode = i;
        this.collector = collector;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Modes 0, 2 and any other value send the raw value, whitespace included.
                this.collector.invoke((String)this.source.getValue());
                break;
            case 1:
                // Mode 1 skips blank input and sends trimmed text: "  ab " becomes "ab", while "
                // " leaves the collector uncalled.
                if (!StringsKt.isBlank((String)this.source.getValue())) {
                    this.collector.invoke(StringsKt.trim((String)this.source.getValue()).toString());
                    break;
                }
                else {
                    break;
                }
            case 2:
                this.collector.invoke((String)this.source.getValue());
                break;
            default:
                this.collector.invoke((String)this.source.getValue());
                break;
        }
        return unit;
    }
}
