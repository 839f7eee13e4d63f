package app.ui2;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes the index it is called with into an int state (kind 9: the home screen's selected tab). */
public final class StateLambdas implements Function1 {
    public final MutableIntState state;
    public final int kind;

    public StateLambdas(MutableIntState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        this.state.setIntValue(((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
