package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Adds a picked emoji to the end of the typed text. */
public final class TextAppender implements Function1 {
    public final MutableState state;
    public final int kind;

    public TextAppender(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue((String) this.state.getValue() + value);
        return Unit.INSTANCE;
    }
}
