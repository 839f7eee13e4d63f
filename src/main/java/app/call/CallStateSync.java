package app.call;

import app.call2.CallState;

public final class CallStateSync extends c6.i_2 implements j6.e_2 {
    public boolean enabled;
    public final CallManager manager;

    public CallStateSync(CallManager cm, a6.d_2 $completion) {
        super(2, $completion);
        this.manager = cm;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        boolean enabled = ((Boolean) p1).booleanValue();
        return ((CallStateSync) l((a6.d_2) p2, Boolean.valueOf(enabled))).o(W5.z_2.a);
    }

    @Override
    public final a6.d_2 l(a6.d_2 $completion, Object value) {
        CallStateSync sync = new CallStateSync(this.manager, $completion);
        sync.enabled = ((Boolean) value).booleanValue();
        return sync;
    }

    @Override
    public final Object o(Object $result) {
        O2.w_2.H($result);
        // The same flag sets the audio route and fills the slot in updateProximityLock that
        // RingtonePlayback fills from speakerOnFlow. The call state is read fresh.
        boolean it = this.enabled;
        CallManager.applyAudioRoute(this.manager, it);
        CallManager.updateProximityLock(this.manager, (CallState) ((y6.c0_2) this.manager.callController.callState.i).getValue(), it);
        return W5.z_2.a;
    }
}
