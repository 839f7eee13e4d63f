package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Click action holding a callback and two values. Variant 9: closes the menu state and hands the
 * picked reaction on; variant 11: hands the picked status on and closes the menu state; variant
 * 21: hands both field texts on.
 */
public final class OutboxDao implements Function0 {
    public final int variant;
    public final Object callback;
    public final Object first;
    public final Object second;

    public OutboxDao(Object callback, Object first, Object second, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 9:
                ((MutableState) this.second).setValue(Boolean.FALSE);
                ((Function1) this.callback).invoke(this.first);
                return Unit.INSTANCE;
            case 11:
                ((Function1) this.callback).invoke(this.first);
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((Function2) this.callback).invoke(((State) this.first).getValue(), ((State) this.second).getValue());
                return Unit.INSTANCE;
        }
    }
}
