/*
 * Suspend block that writes each list it receives into callController.iceServers, replacing the
 * previous value. Each invocation gets a fresh instance from create carrying that list.
 */
package app.call;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.List;

public final class ServerListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallManager manager;
    public Object pendingServers;

    public ServerListUpdate(CallManager cm, Continuation $completion) {
        super(2, $completion);
        this.manager = cm;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ServerListUpdate) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ServerListUpdate update = new ServerListUpdate(this.manager, $completion);
        update.pendingServers = value;
        return update;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The list reference is stored as given, not copied. A null list is stored as well, since
        // the cast accepts null.
        this.manager.callController.iceServers = (List) this.pendingServers;
        return Unit.INSTANCE;
    }
}
