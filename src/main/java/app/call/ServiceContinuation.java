/*
 * Holds result and label for SwitchContinuation.emit while it is suspended, and re-enters emit
 * when resumed.
 */
package app.call;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchContinuation service;

    public ServiceContinuation(SwitchContinuation switchContinuation, Continuation continuation) {
        super(continuation);
        this.service = switchContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before emit is called again with a null value and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.service.emit(null, this);
    }
}
