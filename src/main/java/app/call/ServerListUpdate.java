package app.call;

import java.util.List;

/**
 * Holds a reference to the manager only. Each received value goes into a new copy made by l, so
 * pendingServers is not shared between values.
 */
public final class ServerListUpdate extends c6.i_2 implements j6.e_2 {
    public final CallManager manager;
    public Object pendingServers;

    public ServerListUpdate(CallManager cm, a6.d_2 $completion) {
        super(2, $completion);
        this.manager = cm;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        return ((ServerListUpdate) l((a6.d_2) p2, (List) p1)).o(W5.z_2.a);
    }

    @Override
    public final a6.d_2 l(a6.d_2 $completion, Object value) {
        ServerListUpdate update = new ServerListUpdate(this.manager, $completion);
        update.pendingServers = value;
        return update;
    }

    @Override
    public final Object o(Object $result) {
        O2.w_2.H($result);
        // Replaces the whole server list with the received one, with no merge. A null value is
        // stored as null.
        this.manager.callController.servers = (List) this.pendingServers;
        return W5.z_2.a;
    }
}
