package app.ice;

import A.CollectorAdapter;

import I.CollectorWrapper;

import T2.RelayFlow;

import app.archive.ChannelSelector;

import app.chat.AccountLookup;
import app.chat.AccountSettingsViewModel;
import app.chat.ChatSessionViewModel;
import app.chat.ChatViewModel2;
import app.chat.LookupMapper;
import app.chat.ParticipantFilter;
import app.chat.RoleFilter;
import app.chat.StatusViewModel;

import g.StatusListener;

import app.archive2.ChatRepository;
import app.archive2.MapMembersFlow;
import app.archive2.SessionRepository;

public final class FlowOperator implements y6.g_2 {
    public final int kind;
    public final Object source;
    public final Object argument;

    /**
     * The types of source and argument depend on kind, from 0 to 11. A mismatch only shows up as
     * ClassCastException inside b.
     */
    public FlowOperator(y6.g_2 flow, Object obj, int i) {
        this.kind = i;
        this.source = flow;
        this.argument = obj;
    }

    /**
     * The kind is fixed at 12. The transform must also be a c6.i_2, or this cast throws.
     */
    public FlowOperator(y6.g_2[] flows, j6.g_2 transform) {
        this.kind = 12;
        this.source = flows;
        this.argument = (c6.i_2) transform;
    }

    @Override
    public final Object b(y6.h_2 downstream, a6.d_2 continuation) {
        // Most kinds return W5.z_2.a unless the source suspends. Kinds 0 and 6 always return
        // COROUTINE_SUSPENDED.
        switch (this.kind) {
            case 0 : {
                CollectorAdapter collector = new CollectorAdapter(7, downstream, (ChannelSelector) this.argument);
                ((y6.N_2) this.source).b(collector, continuation);
                // This ignores what the source returned, unlike kinds 1 to 5 and 7 to 12.
                return b6.a_2.COROUTINE_SUSPENDED;
            }
            case 1 : {
                CollectorAdapter collector = new CollectorAdapter(8, downstream, (SessionRepository) this.argument);
                Object result = ((RelayFlow) this.source).b(collector, continuation);
                // The suspended marker is passed through; any other result is replaced by
                // W5.z_2.a.
                return result != b6.a_2.COROUTINE_SUSPENDED ? W5.z_2.a : result;
            }
            case 2 : {
                CollectorAdapter collector = new CollectorAdapter(9, downstream, (StatusListener) this.argument);
                Object result = ((RelayFlow) this.source).b(collector, continuation);
                return result != b6.a_2.COROUTINE_SUSPENDED ? W5.z_2.a : result;
            }
            case 3 : {
                MapMembersFlow collector = new MapMembersFlow(downstream, (ChatRepository) this.argument, 0);
                Object result = ((RelayFlow) this.source).b(collector, continuation);
                return result != b6.a_2.COROUTINE_SUSPENDED ? W5.z_2.a : result;
            }
            case 4 : {
                MapMembersFlow collector = new MapMembersFlow(downstream, (ChatRepository) this.argument, 1);
                Object result = ((z6.n_2) this.source).b(collector, continuation);
                return result != b6.a_2.COROUTINE_SUSPENDED ? W5.z_2.a : result;
            }
            case 5 : {
                ParticipantFilter collector = new ParticipantFilter(downstream, (StatusViewModel) this.argument, 0);
                Object result = ((y6.q_2) this.source).b(collector, continuation);
                return result != b6.a_2.COROUTINE_SUSPENDED ? W5.z_2.a : result;
            }
            case 6 : {
                ParticipantFilter collector = new ParticipantFilter(downstream, (StatusViewModel) this.argument, 1);
                ((y6.J_2) this.source).b(collector, continuation);
                return b6.a_2.COROUTINE_SUSPENDED;
            }
            case 7 : {
                LookupMapper collector = new LookupMapper(downstream, (ChatViewModel2) this.argument, 7);
                Object result = ((y6.a0_2) this.source).b(collector, continuation);
                return result != b6.a_2.COROUTINE_SUSPENDED ? W5.z_2.a : result;
            }
            case 8 : {
                RoleFilter collector = new RoleFilter(downstream, (ChatSessionViewModel) this.argument, 0);
                Object result = ((y6.q_2) this.source).b(collector, continuation);
                return result != b6.a_2.COROUTINE_SUSPENDED ? W5.z_2.a : result;
            }
            case 9 : {
                AccountLookup collector = new AccountLookup(downstream, (AccountSettingsViewModel) this.argument, 0);
                // The source is itself a FlowOperator, so operators can be chained.
                Object result = ((FlowOperator) this.source).b(collector, continuation);
                return result != b6.a_2.COROUTINE_SUSPENDED ? W5.z_2.a : result;
            }
            case 10 : {
                AccountLookup collector = new AccountLookup(downstream, (AccountSettingsViewModel) this.argument, 1);
                Object result = ((y6.a0_2) this.source).b(collector, continuation);
                return result != b6.a_2.COROUTINE_SUSPENDED ? W5.z_2.a : result;
            }
            case 11 : {
                // A new k6.q_2 is created on each collection, so nothing in it carries over
                // between collections.
                CollectorWrapper collector = new CollectorWrapper(new k6.q_2(), downstream, (y6.Y_2) this.argument, 5);
                Object result = ((z6.n_2) this.source).b(collector, continuation);
                return result != b6.a_2.COROUTINE_SUSPENDED ? W5.z_2.a : result;
            }
            // Kind 12 from the second constructor ends here, as does any kind above 11. The source
            // must then be a flow array.
            default : {
                Object result = z6.c_2.a(continuation, y6.G.j, new y6.E_2(null, (j6.g_2) (c6.i_2) this.argument), downstream, (y6.g_2[]) this.source);
                return result != b6.a_2.COROUTINE_SUSPENDED ? W5.z_2.a : result;
            }
        }
    }
}
