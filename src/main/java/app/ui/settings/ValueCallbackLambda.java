/*
 * Binds a string to a one-argument callback, giving a no-argument action that passes the stored
 * string each time it is invoked.
 */
package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackLambda implements Function0 {
    public final Function1 callback;
    public final int index;
    public final String value;

    public ValueCallbackLambda(int index, String value, Function1 callback) {
        this.index = index;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All three branches do the same thing, so the index has no effect; the callback's return
        // value is dropped and Unit is returned.
        switch (this.index) {
            case 0:
                this.callback.invoke(this.value);
                return unit;
            case 1:
                this.callback.invoke(this.value);
                return unit;
            default:
                this.callback.invoke(this.value);
                return unit;
        }
    }
}
