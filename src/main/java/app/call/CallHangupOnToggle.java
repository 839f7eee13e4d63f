package app.call;

import android.util.Log;

import app.call2.CallState;

public final class CallHangupOnToggle extends c6.i_2 implements j6.e_2 {
    public boolean enabled;
    public final CallManager manager;

    public CallHangupOnToggle(CallManager cm, a6.d_2 $completion) {
        super(2, $completion);
        this.manager = cm;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        boolean enabled = ((Boolean) p1).booleanValue();
        return ((CallHangupOnToggle) l((a6.d_2) p2, Boolean.valueOf(enabled))).o(W5.z_2.a);
    }

    @Override
    public final a6.d_2 l(a6.d_2 $completion, Object value) {
        CallHangupOnToggle toggle = new CallHangupOnToggle(this.manager, $completion);
        toggle.enabled = ((Boolean) value).booleanValue();
        return toggle;
    }

    @Override
    public final Object o(Object $result) {
        O2.w_2.H($result);
        // Acts only when calls are turned off while a call is not Idle. Turning them on, or
        // turning them off while Idle, changes nothing.
        if (!this.enabled && ((y6.c0_2) this.manager.callController.callState.i).getValue() != CallState.Idle) {
            Log.i("CallManager", "Звонки выключены на сервере — завершаем активный звонок");
            this.manager.callController.endCall();
        }
        return W5.z_2.a;
    }
}
