package app.call;

import app.call2.CallInfo;

public final class CallStateUpdate extends c6.i_2 implements j6.e_2 {
    public Object state;
    public final CallManager manager;

    public CallStateUpdate(CallManager cm, a6.d_2 $completion) {
        super(2, $completion);
        this.manager = cm;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        return ((CallStateUpdate) l((a6.d_2) p2, (CallInfo) p1)).o(W5.z_2.a);
    }

    @Override
    public final a6.d_2 l(a6.d_2 $completion, Object value) {
        CallStateUpdate update = new CallStateUpdate(this.manager, $completion);
        update.state = value;
        return update;
    }

    @Override
    public final Object o(Object $result) {
        O2.w_2.H($result);
        CallInfo callInfo = (CallInfo) this.state;
        // A null CallInfo is ignored, and the previous activeCall stays in place.
        if (callInfo != null) {
            // Timing restarts only when the call id changes. Repeated updates for the same id keep
            // startTimeMillis and the answered state.
            if (!k6.j_2.a(callInfo.callId, this.manager.activeCallId)) {
                this.manager.activeCallId = callInfo.callId;
                this.manager.startTimeMillis = System.currentTimeMillis();
                this.manager.answeredAtMillis = 0L;
                this.manager.answered = false;
            }
            this.manager.activeCall = callInfo;
        }
        return W5.z_2.a;
    }
}
