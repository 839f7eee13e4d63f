/*
 * Moves a shared page index in an AccountViewModel one step back or forward when invoked with an
 * Offset, and runs a callback instead when the index is already at that end. The kind fixed at
 * construction picks the direction and what the callback stands for, and both directions read and
 * write the same indexFlow.
 */
package app.ui2;

import androidx.compose.ui.geometry.Offset;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.AccountViewModel;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PageStepCallback implements Function1 {

    public final int kind;
    public final AccountViewModel state;
    public final Function0 callback;

    public PageStepCallback(AccountViewModel state, Function0 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Offset scope = (Offset) o;
        // kind 0 steps back a page, any other kind steps forward
        switch (kind) {
            case 0:
                {
                    AccountViewModel state = this.state;
                    Function0 callback = this.callback;
                    // Fails at once if the callback is null, before the index is read or changed.
                    Intrinsics.checkNotNullParameter(callback, "onAtStart");
                    MutableStateFlow indexFlow = state.indexFlow;
                    // Index 3 becomes 2; at index 0 the index stays put and onAtStart runs
                    // instead.
                    if (((Number) indexFlow.getValue()).intValue() > 0) {
                        indexFlow.setValue(((Number) indexFlow.getValue()).intValue() - 1);
                    } else {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AccountViewModel state = this.state;
                    Function0 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "onFinished");
                    MutableStateFlow index = state.indexFlow;
                    // With 5 items, index 3 becomes 4 but index 4 calls onFinished; an empty list
                    // always calls it.
                    if (((Number) index.getValue()).intValue() + 1 < ((List) state.itemsFlow.getValue()).size()) {
                        index.setValue(((Number) index.getValue()).intValue() + 1);
                    } else {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
