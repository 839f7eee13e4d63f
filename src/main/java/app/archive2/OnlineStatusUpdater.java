/*
 * Applies one presence envelope to a shared map from user id to ConnectionStatus. invoke clones
 * the lambda with the envelope, runs invokeSuspend and returns Unit. invokeSuspend parses the
 * sender id and derives a status from the payload. It then updates the MutableStateFlow held by
 * OnlineStatusHolder in a compare-and-set loop. It removes the user when the status is OFFLINE and
 * otherwise adds or replaces the entry.
 */
package app.archive2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.ConnectionStatus;
import app.model.Envelope;
import app.model.StatusLookupKt;
import kotlin.ResultKt;
import app.secure.OnlineStatusHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OnlineStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object envelope;
    public final OnlineStatusHolder statusHolder;

    public OnlineStatusUpdater(OnlineStatusHolder onlineStatusHolder, Continuation continuation) {
        super(2, continuation);
        this.statusHolder = onlineStatusHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Envelope env = (Envelope) obj;
        OnlineStatusUpdater onlineStatusUpdater = (OnlineStatusUpdater) create(env, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, since it never suspends.
        onlineStatusUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OnlineStatusUpdater onlineStatusUpdater = new OnlineStatusUpdater(this.statusHolder, continuation);
        onlineStatusUpdater.envelope = obj;
        return onlineStatusUpdater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Envelope env = (Envelope) this.envelope;
        String from = env.from;
        Unit unit = Unit.INSTANCE;
        if (from != null) {
            // A non-numeric sender such as "abc" leaves the map unchanged.
            Long fromLong = StringsKt.toLongOrNull(from);
            if (fromLong != null) {
                long fromId = fromLong;
                ConnectionStatus status;
                Map payloadMap = env.payload;
                String statusName;
                // An explicit status key wins over online: {status=..., online=true} uses
                // findStatus alone.
                if (payloadMap != null && (statusName = (String) payloadMap.get("status")) != null) {
                    status = StatusLookupKt.findStatus(statusName);
                } else if (payloadMap != null) {
                    String onlineStr = (String) payloadMap.get("online");
                    // parseBoolean ignores case, so "TRUE" counts as online, while "yes" or a
                    // missing key counts as offline.
                    status = (onlineStr != null && Boolean.parseBoolean(onlineStr)) ? ConnectionStatus.ONLINE : ConnectionStatus.OFFLINE;
                } else {
                    status = ConnectionStatus.OFFLINE;
                }

                OnlineStatusHolder holder = this.statusHolder;
                // Retry until the state swap succeeds without a concurrent change.
                for (;;) {
                    // The current map is copied and never changed in place, so other readers of
                    // the old value are unaffected.
                    MutableStateFlow state = holder.getState();
                    Object current = state.getValue();
                    Map cur = (Map) current;
                    Map next;
                    if (status == ConnectionStatus.OFFLINE) {
                        Long key = new Long(fromId);
                        Intrinsics.checkNotNullParameter(cur, "<this>");
                        // Removing an id that is not present yields an equal copy, which is still
                        // written back.
                        LinkedHashMap linked = new LinkedHashMap(cur);
                        linked.remove(key);
                        int size = linked.size();
                        // Shrinks the result to the library's empty or singleton map when one or
                        // no entries remain.
                        if (size == 0) {
                            next = MapsKt.emptyMap();
                        } else if (size == 1) {
                            next = MapsKt.toSingletonMap(linked);
                        } else {
                            next = linked;
                        }
                    } else {
                        Long key = new Long(fromId);
                        Pair entry = new Pair(key, status);
                        // plus returns a new map and replaces any existing entry for the id:
                        // {17=ONLINE} becomes {17=S} for a new status S.
                        next = MapsKt.plus(cur, entry);
                    }
                    // compareAndSet compares by equals against the value read above. If another
                    // writer changed it in the meantime, the loop rebuilds from the new value.
                    if (state.compareAndSet(current, next)) {
                        break;
                    }
                }
            }
        }
        return unit;
    }
}
