/*
 * A Flow over a MutableSharedFlow. On collect it wraps downstream in a SwitchContinuation whose
 * mode is 2 for kind 0, 3 for kind 1 and 8 for any other kind, then collects the shared flow into
 * that wrapper.
 */
package app.ice;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.call.SwitchContinuation;

public final class FlowProducer implements Flow {
    public final int kind;
    public final MutableSharedFlow source;

    public FlowProducer(MutableSharedFlow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        switch (this.kind) {
            case 0 : {
                SwitchContinuation collector = new SwitchContinuation(downstream, 2);
                // Collecting a SharedFlow never completes normally; it only suspends or throws.
                // The call's own result is therefore never used.
                this.source.collect(collector, continuation);
                // This always returns COROUTINE_SUSPENDED, whatever source.collect returned.
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            case 1 : {
                SwitchContinuation collector = new SwitchContinuation(downstream, 3);
                this.source.collect(collector, continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            default : {
                SwitchContinuation collector = new SwitchContinuation(downstream, 8);
                this.source.collect(collector, continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
