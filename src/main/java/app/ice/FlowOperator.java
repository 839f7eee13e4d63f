/*
 * A Flow whose collect wraps the downstream collector in an adapter chosen by kind, collects the
 * source flow into that adapter, and gives the adapter the repository or view model held in
 * argument. Kind 12, and any kind without its own case, instead combines three flows with a
 * transform and sends the result straight downstream. The first constructor serves the
 * single-source kinds 2 to 10, and the second builds the combine case. Nothing runs until collect
 * is called. Each call builds a new adapter, so separate collections share only source and
 * argument.
 */
package app.ice;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.FlowKt;

import A.CollectorAdapter;

import app.history.CallHistoryRepository;

import app.chat.AccountLookup;
import app.chat.AccountSettingsViewModel;
import app.chat.ChatSessionViewModel;
import app.chat.ChatViewModel2;
import app.chat.LookupMapper;
import app.chat.ParticipantFilter;
import app.chat.RoleFilter;
import app.chat.StatusViewModel;

import app.archive2.ChatRepository;
import app.archive2.MapMembersFlow;

public final class FlowOperator implements Flow {
    /**
     * Fixed at construction and read only by the switch in collect. It chooses both the adapter
     * class and the int mode passed to that adapter.
     */
    public final int kind;
    /**
     * Holds a Flow for kinds 2 to 10 and a Flow array for kind 12. The branch in collect casts it
     * without checking, so it must match kind.
     */
    public final Object source;
    public final Object argument;

    /**
     * Kinds 0, 1 and 11 (collectors over ChannelSelector, SessionRepository and SharingStarted
     * that exist nowhere) were dropped: nothing builds them.
     * The types of source and argument depend on kind, from 2 to 10. A mismatch only shows up as
     * ClassCastException inside b.
     */
    public FlowOperator(Flow flow, Object obj, int i) {
        this.kind = i;
        this.source = flow;
        this.argument = obj;
    }

    /**
     * The kind is fixed at 12. The transform must also be a SuspendLambda, or this cast throws.
     */
    public FlowOperator(Flow[] flows, Function4 transform) {
        this.kind = 12;
        this.source = flows;
        // The value is stored through a SuspendLambda cast but read back as a Function4 in the
        // default branch of collect. Both casts hold for a suspending lambda that takes three
        // values.
        this.argument = (SuspendLambda) transform;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        // Most kinds return Unit.INSTANCE unless the source suspends. Kinds 0 and 6 always return
        // COROUTINE_SUSPENDED.
        switch (this.kind) {
            case 2 : {
                CollectorAdapter collector = new CollectorAdapter(9, downstream, (CallHistoryRepository) this.argument);
                Object result = ((Flow) this.source).collect(collector, continuation);
                // When the source finishes without suspending, the caller gets Unit whatever the
                // source returned. The suspension marker is passed up instead, so the caller
                // suspends and is later resumed through continuation. Every branch except kind 6
                // follows this pattern.
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 3 : {
                // Kinds 3 and 4 differ only in the trailing mode, 0 or 1, given to MapMembersFlow.
                // Kinds 5 and 6 differ in the same way for ParticipantFilter, and kinds 9 and 10
                // for AccountLookup.
                MapMembersFlow collector = new MapMembersFlow(downstream, (ChatRepository) this.argument, 0);
                Object result = ((Flow) this.source).collect(collector, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 4 : {
                MapMembersFlow collector = new MapMembersFlow(downstream, (ChatRepository) this.argument, 1);
                Object result = ((Flow) this.source).collect(collector, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 5 : {
                ParticipantFilter collector = new ParticipantFilter(downstream, (StatusViewModel) this.argument, 0);
                Object result = ((Flow) this.source).collect(collector, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 6 : {
                ParticipantFilter collector = new ParticipantFilter(downstream, (StatusViewModel) this.argument, 1);
                ((Flow) this.source).collect(collector, continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            case 7 : {
                // LookupMapper is the only adapter here given a mode other than 0 or 1. Kind 7
                // passes 7.
                LookupMapper collector = new LookupMapper(downstream, (ChatViewModel2) this.argument, 7);
                Object result = ((Flow) this.source).collect(collector, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 8 : {
                RoleFilter collector = new RoleFilter(downstream, (ChatSessionViewModel) this.argument, 0);
                Object result = ((Flow) this.source).collect(collector, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 9 : {
                AccountLookup collector = new AccountLookup(downstream, (AccountSettingsViewModel) this.argument, 0);
                Object result = ((Flow) this.source).collect(collector, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 10 : {
                AccountLookup collector = new AccountLookup(downstream, (AccountSettingsViewModel) this.argument, 1);
                Object result = ((Flow) this.source).collect(collector, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            default : {
                // The array must hold at least three flows, or indexing throws
                // ArrayIndexOutOfBoundsException. Flows past index 2 are ignored.
                Flow[] flows = (Flow[]) this.source;
                // FlowKt.combine emits nothing until each of the three flows has emitted at least
                // once. After that it calls the transform with the latest value of each flow on
                // every new emission.
                Object result = FlowKt.combine(flows[0], flows[1], flows[2], (Function4) this.argument).collect(downstream, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
        }
    }
}
