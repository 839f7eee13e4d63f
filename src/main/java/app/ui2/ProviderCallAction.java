/*
 * Defers a one-argument callback: invoke passes the stored payload to it and returns Unit,
 * discarding whatever the callback returns.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class ProviderCallAction implements Function0 {

    public final Function1 callback;
    public final Object payload;

    public final int ordinal_index;

    public ProviderCallAction(Function1 callback, Object target, int id) {
        this.ordinal_index = id;
        this.callback = callback;
        this.payload = target;
    }

    @Override
    public final Object invoke() {
        // Both branches make the identical call, so ordinal_index has no effect on behaviour.
        switch (ordinal_index) {
            case 0:
                callback.invoke(payload);
                break;
            default:
                callback.invoke(payload);
        }
        return Unit.INSTANCE;
    }

}
