/*
 * Flow over a StateFlow: collecting it collects parent through a RoleFilter that wraps the
 * downstream collector and the ChatSessionViewModel, in mode 1 for variant 0 and mode 2 otherwise.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowLauncher implements Flow {
    public final int variant;
    public final StateFlow parent;
    public final ChatSessionViewModel twin;

    public FlowLauncher(StateFlow flowState, ChatSessionViewModel chatSessionViewModel, int variant) {
        this.variant = variant;
        this.parent = flowState;
        this.twin = chatSessionViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                RoleFilter roleFilter = new RoleFilter(flowCollector, this.twin, 1);
                this.parent.collect(roleFilter, continuation);
                // Collecting a StateFlow never completes normally; whatever parent.collect returns
                // is discarded and COROUTINE_SUSPENDED is returned in both branches.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                RoleFilter roleFilter2 = new RoleFilter(flowCollector, this.twin, 2);
                this.parent.collect(roleFilter2, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
