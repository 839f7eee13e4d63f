/*
 * Stores each non-null CallInfo as the manager's activeCall; when its callId differs from
 * activeCallId, the per-call timing is reset first. A null value changes nothing.
 */
package app.call;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.call2.CallInfo;

public final class CallStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final CallManager manager;

    public CallStateUpdate(CallManager cm, Continuation $completion) {
        super(2, $completion);
        this.manager = cm;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CallStateUpdate) create((CallInfo) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        CallStateUpdate update = new CallStateUpdate(this.manager, $completion);
        update.state = value;
        return update;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        CallInfo callInfo = (CallInfo) this.state;
        if (callInfo != null) {
            // areEqual handles null, so while activeCallId is still null any callId counts as new.
            // Example: repeated updates for call a keep startTimeMillis. The first update for call
            // b restarts it at now, clears answeredAtMillis and sets answered to false, so
            // RingtonePlayback records the answer time again for b.
            if (!Intrinsics.areEqual(callInfo.callId, this.manager.activeCallId)) {
                this.manager.activeCallId = callInfo.callId;
                this.manager.startTimeMillis = System.currentTimeMillis();
                this.manager.answeredAtMillis = 0L;
                this.manager.answered = false;
            }
            this.manager.activeCall = callInfo;
        }
        return Unit.INSTANCE;
    }
}
