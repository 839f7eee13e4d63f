/*
 * Plays the sound for a new message according to the Uri held in the settings store. A missing
 * store or context, or a null Uri, gives a short ToneGenerator beep; Uri.EMPTY gives silence; any
 * other Uri plays as a Ringtone. A failed ringtone falls back to the beep, and each sound path
 * posts a ToneStopRunnable to the main looper after playing.
 */
package app.notification;

import app.archive.ComponentHolder2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Воспроизведение звука уведомления о сообщении с учётом выбора «звук сообщений» в настройках.
 */
public final class MessageSoundPlayer {

    public static volatile Context appContext;
    public static volatile ComponentHolder2 settings;
    public static volatile Ringtone ringtone;
    public static final MessageSoundPlayer INSTANCE = new MessageSoundPlayer();

    public final void playConfiguredSound() {
        ComponentHolder2 store = settings;
        Context ctx = appContext;

        // Both static references must be set before a chosen sound can play; until then every call
        // beeps.
        if (store == null || ctx == null) {
            playFallbackTone();
            return;
        }

        // Reads the current value of the message sound state (quaternary of the settings store).
        Uri uri = (Uri) ((StateFlow) store.quaternary).getValue();

        // Uri.EMPTY означает «без звука».
        if (Intrinsics.areEqual(uri, Uri.EMPTY)) {
            return;
        }

        // Checked after Uri.EMPTY, since that value is not null.
        if (uri == null) {
            playFallbackTone();
            return;
        }

        playRingtone(ctx, uri);
    }

    public final void playFallbackTone() {
        Object result;
        try {
            // Plays on the notification stream at volume 80 of 100, with a 90 ms beep; the
            // generator is handed to a ToneStopRunnable posted 120 ms later.
            ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);

            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP2, 90);

            result = new Handler(Looper.getMainLooper()).postDelayed(
                    new ToneStopRunnable(4, this, toneGenerator),
                    120L);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // postDelayed returns a Boolean, never a Failure, so only a thrown error is logged here,
        // with no further fallback.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            Log.w("MessageSoundPlayer", "Не удалось воспроизвести звук уведомления", error);
        }
    }

    public final void playRingtone(Context context, Uri uri) {
        Object result;
        try {
            try {
                // The previous ringtone is stopped before the new one is fetched, and a failure
                // there is ignored so the new sound still plays.
                Ringtone previous = ringtone;
                if (previous != null) {
                    previous.stop();
                }
                ringtone = null;
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }

            Ringtone selectedRingtone = RingtoneManager.getRingtone(context, uri);

            // If no Ringtone exists for the Uri, the beep plays instead.
            if (selectedRingtone == null) {
                playFallbackTone();
                return;
            }

            selectedRingtone.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(8)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());

            ringtone = selectedRingtone;
            selectedRingtone.play();

            // A ToneStopRunnable with no generator is posted 4000 ms after play starts.
            result = new Handler(Looper.getMainLooper()).postDelayed(
                    new ToneStopRunnable(24, this, null),
                    4000L);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            Log.w("MessageSoundPlayer", "Не удалось воспроизвести мелодию сообщения", error);
            // Any failure while fetching or playing is logged and then followed by the beep.
            INSTANCE.playFallbackTone();
        }
    }
}
