/*
 * Wraps a callback and a FilePayload as a no-argument function that passes the payload to the
 * callback. Kind 0 returns Unit; any other kind returns true, the Boolean a
 * CustomAccessibilityAction lambda must return to report the action as handled.
 */
package app.ui2;

import app.model.FilePayload;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoke implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final FilePayload item;

    public DeferredInvoke(Function1 function1, FilePayload filePayload, int i) {
        this.kind = i;
        this.callback = function1;
        this.item = filePayload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return Boolean.TRUE;
        }
    }
}
