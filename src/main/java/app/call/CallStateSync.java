/*
 * For each Boolean it receives, sets the call's audio route through applyAudioRoute, then
 * recomputes the proximity lock from the controller's current call state and the same Boolean.
 */
package app.call;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.call2.CallState;

public final class CallStateSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final CallManager manager;

    public CallStateSync(CallManager cm, Continuation $completion) {
        super(2, $completion);
        this.manager = cm;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean enabled = ((Boolean) p1).booleanValue();
        return ((CallStateSync) create(Boolean.valueOf(enabled), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        CallStateSync sync = new CallStateSync(this.manager, $completion);
        sync.enabled = ((Boolean) value).booleanValue();
        return sync;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        boolean it = this.enabled;
        this.manager.applyAudioRoute(it);
        // The call state is read when the block runs, not when it was created. RingtonePlayback
        // fills this second argument from speakerOnFlow.
        this.manager.updateProximityLock((CallState) this.manager.callController.callState.getValue(), it);
        return Unit.INSTANCE;
    }
}
