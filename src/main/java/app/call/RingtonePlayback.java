package app.call;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.archive.ComponentHolder2;
import app.call2.CallState;
import app.notification.CallRingtonePlayer;

public final class RingtonePlayback extends c6.i_2 implements j6.e_2 {
    public Object callState;
    public final CallManager manager;

    public RingtonePlayback(CallManager cm, a6.d_2 $completion) {
        super(2, $completion);
        this.manager = cm;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        return ((RingtonePlayback) l((a6.d_2) p2, (CallState) p1)).o(W5.z_2.a);
    }

    @Override
    public final a6.d_2 l(a6.d_2 $completion, Object value) {
        RingtonePlayback playback = new RingtonePlayback(this.manager, $completion);
        playback.callState = value;
        return playback;
    }

    @Override
    public final Object o(Object $result) {
        O2.w_2.H($result);
        CallState state = (CallState) this.callState;
        // Every state ordinal must be listed here. An unlisted one throws, and the proximity
        // update below is then skipped.
        switch (state.ordinal()) {
            case 2:
                // The foreground service starts before any ringtone check, so it runs even when no
                // sound can be played.
                CallManager.startForegroundService(this.manager, false);
                Context context = CallRingtonePlayer.appContext;
                if (context == null) {
                    // With no context or settings the ringtone is skipped, but the break still
                    // reaches the proximity update.
                    break;
                }
                ComponentHolder2 settings = CallRingtonePlayer.settings;
                if (settings == null) {
                    break;
                }
                Uri uri = (Uri) ((y6.c0_2) ((y6.J_2) settings.ringtoneUri).i).getValue();
                // An empty URI turns the ringtone off
                if (k6.j_2.a(uri, Uri.EMPTY)) {
                    CallRingtonePlayer.stopRingtone();
                    break;
                }
                if (uri == null) {
                    // When no URI is chosen, this falls back to the system default ringtone. If
                    // the device has none, nothing plays.
                    uri = RingtoneManager.getDefaultUri(1);
                    if (uri == null) {
                        break;
                    }
                }
                Object outcome;
                try {
                    // Stops any ringtone already playing, so two never overlap.
                    CallRingtonePlayer.stopRingtone();
                    Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
                    if (ringtone == null) {
                        break;
                    }
                    ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(6).setContentType(4).build());
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        ringtone.setLooping(true);
                    }
                    CallRingtonePlayer.ringtone = ringtone;
                    CallRingtonePlayer.isPlaying = true;
                    ringtone.play();
                    // Older releases repeat the ringtone through the handler
                    if (sdk < 28) {
                        CallRingtonePlayer.handler.post(CallRingtonePlayer.loopRunnable);
                    }
                    outcome = Log.i("CallRingtonePlayer", "Входящий звонок: мелодия запущена");
                } catch (Throwable e) {
                    // Any failure, including one from play(), is logged as a warning and not
                    // rethrown.
                    outcome = O2.w_2.l(e);
                }
                Throwable error = W5.m_2.a(outcome);
                if (error != null) {
                    Log.w("CallRingtonePlayer", "Не удалось запустить мелодию звонка", error);
                }
                break;
            case 1:
            case 3:
            case 4:
                // Only the first switch to Active records answeredAtMillis. Later returns to
                // Active keep the original time.
                if (state == CallState.Active && !this.manager.answered) {
                    this.manager.answered = true;
                    this.manager.answeredAtMillis = System.currentTimeMillis();
                }
                CallRingtonePlayer.stopRingtone();
                CallManager.startForegroundService(this.manager, true);
                break;
            case 0:
            case 5:
                CallRingtonePlayer.stopRingtone();
                // Cancels the previous job, so only one SessionUpdater runs after the call ends.
                v6.j0_2 job = this.manager.foregroundJob;
                if (job != null) {
                    job.d(null);
                }
                this.manager.foregroundJob = v6.A_2.w(this.manager.scope, null, 0, new SessionUpdater(this.manager, null), 3);
                CallManager.applyAudioRoute(this.manager, false);
                this.manager.reportCallEnded();
                break;
            default:
                throw new A6.D_2();
        }
        CallManager.updateProximityLock(this.manager, state, ((Boolean) ((y6.c0_2) this.manager.callController.speakerOnFlow.i).getValue()).booleanValue());
        return W5.z_2.a;
    }
}
