/*
 * Holds the shared call-ringtone state: the Ringtone in play, the ringing flag that
 * RingtoneRepeater checks, and one main-looper Handler with one repeater. stopRingtone tears that
 * state down and logs, rather than throws, a failed stop.
 */
package app.notification;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.archive.ComponentHolder2;

import android.content.Context;
import android.media.Ringtone;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Мелодия активного звонка. Пока {@link #ringing} установлен, {@link RingtoneRepeater}
 * перезапускает её на главном потоке.
 */
public final class CallRingtonePlayer {
    public static volatile Context appContext;
    public static volatile ComponentHolder2 settings;
    public static volatile Ringtone ringtone;
    public static volatile boolean ringing;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final RingtoneRepeater repeater = new RingtoneRepeater();

    public static void stopRingtone() {
        // Clearing the flag first means any repeater run that starts after this returns at its
        // first check instead of posting itself again.
        ringing = false;
        handler.removeCallbacks(repeater);
        Object result;
        try {
            Ringtone current = ringtone;
            if (current != null) {
                current.stop();
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            Log.w("CallRingtonePlayer", "Ошибка остановки мелодии звонка", error);
        }
        // Cleared even when stop() threw, so the repeater finds nothing to restart.
        ringtone = null;
    }
}
