package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onValueChange of a text field with an error line: stores the new text in state and clears the
 * error held in extra.
 */
public final class TextChangeHandler implements Function1 {
    public final MutableState state;
    public final MutableState extra;
    public final int index;

    public TextChangeHandler(MutableState state, MutableState extra, int index) {
        this.state = state;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final Object invoke(Object text) {
        this.state.setValue((String) text);
        this.extra.setValue(null);
        return Unit.INSTANCE;
    }
}
