/*
 * Suspend block run with a Boolean: when it is false while the call controller's state is anything
 * other than Idle, it logs and ends the call through endCall. A true value, or an idle call,
 * leaves everything as it is.
 */
package app.call;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import android.util.Log;

import app.call2.CallState;

public final class CallHangupOnToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final CallManager manager;

    public CallHangupOnToggle(CallManager cm, Continuation $completion) {
        super(2, $completion);
        this.manager = cm;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean enabled = ((Boolean) p1).booleanValue();
        return ((CallHangupOnToggle) create(Boolean.valueOf(enabled), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // invoke builds a fresh instance for each value through create, so overlapping runs never
        // share the enabled field.
        CallHangupOnToggle toggle = new CallHangupOnToggle(this.manager, $completion);
        toggle.enabled = ((Boolean) value).booleanValue();
        return toggle;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        if (!this.enabled && this.manager.callController.callState.getValue() != CallState.Idle) {
            Log.i("CallManager", "Звонки выключены на сервере — завершаем активный звонок");
            this.manager.callController.endCall();
        }
        return Unit.INSTANCE;
    }
}
