package app.ui2;

import app.chat.AccountViewModel;
import java.util.List;
import j6.Function0;
import j6.Function1;
import k6.Intrinsics;
import W5.Unit;

/**
 * Click handler that moves state.indexFlow by one page. When the move would leave the range 0 to
 * size-1, the index stays put and the callback runs instead.
 */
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
        d0.c_2 scope = (d0.c_2) o;
        // kind 0 steps back a page, any other kind steps forward
        switch (kind) {
            case 0:
                {
                    AccountViewModel state = this.state;
                    Function0 callback = this.callback;
                    Intrinsics.f(callback, "onAtStart");
                    y6.c0_2 indexFlow = state.indexFlow;
                    // Steps back only while the index is above zero, so it never goes negative. At
                    // index 0, onAtStart runs.
                    if (((Number) indexFlow.getValue()).intValue() > 0) {
                        indexFlow.k(null, ((Number) indexFlow.getValue()).intValue() - 1);
                    } else {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AccountViewModel state = this.state;
                    Function0 callback = this.callback;
                    Intrinsics.f(callback, "onFinished");
                    y6.c0_2 index = state.indexFlow;
                    // Steps forward only while index+1 is below the item count. With 3 items,
                    // index 2 calls onFinished instead of moving to 3. An empty list always calls
                    // it.
                    if (((Number) index.getValue()).intValue() + 1 < ((List) state.itemsFlow.getValue()).size()) {
                        index.k(null, ((Number) index.getValue()).intValue() + 1);
                    } else {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
