package app.ice;

import app.call.SwitchContinuation;

public final class FlowProducer implements y6.g_2 {
    public final int kind;
    public final y6.N_2 source;

    public FlowProducer(y6.N_2 flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override
    public final Object b(y6.h_2 downstream, a6.d_2 continuation) {
        // Kinds 0 and 1 build the collector with mode 2 and 3. Every other kind uses mode 8.
        switch (this.kind) {
            case 0 : {
                SwitchContinuation collector = new SwitchContinuation(downstream, 2);
                this.source.b(collector, continuation);
                // This always returns COROUTINE_SUSPENDED, whatever source.b returned.
                return b6.a_2.COROUTINE_SUSPENDED;
            }
            case 1 : {
                SwitchContinuation collector = new SwitchContinuation(downstream, 3);
                this.source.b(collector, continuation);
                return b6.a_2.COROUTINE_SUSPENDED;
            }
            default : {
                SwitchContinuation collector = new SwitchContinuation(downstream, 8);
                this.source.b(collector, continuation);
                return b6.a_2.COROUTINE_SUSPENDED;
            }
        }
    }
}
