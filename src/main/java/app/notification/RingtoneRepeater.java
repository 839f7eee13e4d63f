package app.notification;

import kotlin.ResultKt;

import android.media.Ringtone;

/**
 * Пока идёт звонок, каждую секунду проверяет мелодию и снова запускает её, если она не играет.
 */
public final class RingtoneRepeater implements Runnable {
    @Override
    public void run() {
        // The loop ends when ringing is cleared or the ringtone is null.
        if (!CallRingtonePlayer.ringing) return;
        Ringtone r = CallRingtonePlayer.ringtone;
        if (r == null) return;
        if (!r.isPlaying()) {
            try { r.play(); } catch (Throwable e) { ResultKt.createFailure(e); }
        }
        // Reschedules itself one second later on the main-looper handler.
        CallRingtonePlayer.handler.postDelayed(this, 1000L);
    }
}
