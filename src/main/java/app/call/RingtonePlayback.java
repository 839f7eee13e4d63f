/*
 * Reacts to each CallState by ordinal. Ordinal 2 starts the foreground service and plays the
 * ringtone. Ordinals 1, 3 and 4 stop the ringtone, mark the call answered and start the service.
 * Ordinals 0 and 5 stop the ringtone, launch the service stop, reset the audio route and report
 * the end. After any of these, the proximity lock is updated from the state and the current
 * speakerOnFlow value. The playing ringtone and the ringing flag are kept in static fields of
 * CallRingtonePlayer.
 */
package app.call;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.archive.ComponentHolder2;
import app.call2.CallState;
import app.notification.CallRingtonePlayer;

import com.peltatix.app.calls.CallForegroundService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RingtonePlayback extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object callState;
    public final CallManager manager;

    public RingtonePlayback(CallManager cm, Continuation $completion) {
        super(2, $completion);
        this.manager = cm;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RingtonePlayback) create((CallState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        RingtonePlayback playback = new RingtonePlayback(this.manager, $completion);
        playback.callState = value;
        return playback;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        CallState state = (CallState) this.callState;
        // Ordinals 0 to 5 are handled; any other ordinal throws NoWhenBranchMatchedException and
        // skips the proximity update.
        switch (state.ordinal()) {
            case 2:
                // The service is started with false while ringing; the answered branch starts it
                // with true.
                this.manager.startForegroundService(false);
                Context context = CallRingtonePlayer.appContext;
                // Without an app context or settings nothing plays, but break still leads to the
                // proximity update below.
                if (context == null) {
                    break;
                }
                ComponentHolder2 settings = CallRingtonePlayer.settings;
                if (settings == null) {
                    break;
                }
                // A null value read here falls back to the system default ringtone below.
                Uri uri = (Uri) ((StateFlow) settings.senary).getValue();
                // An empty URI turns the ringtone off
                if (Intrinsics.areEqual(uri, Uri.EMPTY)) {
                    CallRingtonePlayer.stopRingtone();
                    break;
                }
                if (uri == null) {
                    uri = RingtoneManager.getDefaultUri(1);
                    // If the system has no default either, no ringtone plays.
                    if (uri == null) {
                        break;
                    }
                }
                Object outcome;
                try {
                    // Any ringtone still playing is stopped first, so two never overlap.
                    CallRingtonePlayer.stopRingtone();
                    Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
                    // getRingtone can return null; break then leaves the try without logging
                    // anything.
                    if (ringtone == null) {
                        break;
                    }
                    ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(6).setContentType(4).build());
                    int sdk = Build.VERSION.SDK_INT;
                    // setLooping is only available from API 28 on.
                    if (sdk >= 28) {
                        ringtone.setLooping(true);
                    }
                    // The shared fields are set before play, so they already hold this ringtone if
                    // play throws.
                    CallRingtonePlayer.ringtone = ringtone;
                    CallRingtonePlayer.ringing = true;
                    ringtone.play();
                    // Older releases repeat the ringtone through the handler
                    if (sdk < 28) {
                        CallRingtonePlayer.handler.post(CallRingtonePlayer.repeater);
                    }
                    outcome = Log.i("CallRingtonePlayer", "Входящий звонок: мелодия запущена");
                } catch (Throwable e) {
                    outcome = ResultKt.createFailure(e);
                }
                Throwable error = outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
                if (error != null) {
                    Log.w("CallRingtonePlayer", "Не удалось запустить мелодию звонка", error);
                }
                break;
            case 1:
            case 3:
            case 4:
                // The call counts as answered from its accept on (Connecting), connected or not; only
                // the first such switch records answeredAtMillis.
                if ((state == CallState.Active || state == CallState.Connecting) && !this.manager.answered) {
                    this.manager.answered = true;
                    this.manager.answeredAtMillis = System.currentTimeMillis();
                }
                CallRingtonePlayer.stopRingtone();
                this.manager.startForegroundService(true);
                break;
            case 0:
            case 5:
                CallRingtonePlayer.stopRingtone();
                // Cancels the previous job, so only one stop job runs after the call ends.
                Job job = this.manager.foregroundJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The call's foreground service is stopped by this job; a new call cancels it first.
                CallManager callManager = this.manager;
                callManager.foregroundJob = BuildersKt.launch(callManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> {
                    callManager.appContext.stopService(new Intent(callManager.appContext, CallForegroundService.class));
                    return Unit.INSTANCE;
                });
                // false is the same value CallStateSync passes to applyAudioRoute when its flag
                // turns off.
                this.manager.applyAudioRoute(false);
                this.manager.reportCallEnded();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // speakerOnFlow is read now, so the lock reflects the speaker setting at the moment of
        // this state change.
        this.manager.updateProximityLock(state, ((Boolean) this.manager.callController.speakerOnFlow.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
