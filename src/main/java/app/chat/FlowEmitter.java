/*
 * Flow whose collection is delegated to parent: each collect wraps the downstream collector and
 * the ChatViewModel2 in a LookupMapper, with mode 3 when variant is 0 and mode 6 for any other
 * variant.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowEmitter implements Flow {
    public final int variant;
    public final Flow parent;
    public final ChatViewModel2 twin;

    public FlowEmitter(Flow flowOperator, ChatViewModel2 chatViewModel2, int variant) {
        this.variant = variant;
        this.parent = flowOperator;
        this.twin = chatViewModel2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                LookupMapper lookupMapper = new LookupMapper(flowCollector, this.twin, 3);
                Object collected = this.parent.collect(lookupMapper, continuation);
                // A COROUTINE_SUSPENDED result is passed up so the caller suspends too; any other
                // result means parent finished, which is reported as Unit.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            default:
                LookupMapper lookupMapper2 = new LookupMapper(flowCollector, this.twin, 6);
                Object collected2 = this.parent.collect(lookupMapper2, continuation);
                return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : Unit.INSTANCE;
        }
    }
}
