/*
 * Wraps a no-argument delegate so it can be called with a single Boolean argument; the result is
 * always Unit.
 */
package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements Function1 {
    public final Function0 delegate;
    /**
     * Flag 0 runs the delegate only for true; any other value runs it for both true and false.
     */
    public final int flag;

    public ConditionalInvoker(Function0 function0, int i) {
        this.flag = i;
        this.delegate = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts the argument, so a non-Boolean or null argument throws before the
        // delegate runs.
        switch (this.flag) {
            case 0:
                if (((Boolean)obj).booleanValue()) {
                    this.delegate.invoke();
                }
                break;
            case 1:
                ((Boolean)obj).booleanValue();
                this.delegate.invoke();
                break;
            case 2:
                ((Boolean)obj).booleanValue();
                this.delegate.invoke();
                break;
            default:
                ((Boolean)obj).booleanValue();
                this.delegate.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
