package app.notification;

import android.media.Ringtone;
import android.media.ToneGenerator;

import kotlin.ResultKt;

/**
 * Deferred end of a message sound; {@link #kind} picks which: 4 releases the beep's
 * ToneGenerator once the tone is over, 24 stops the message ringtone that is still playing.
 */
public final class ToneStopRunnable implements Runnable {
    public final int kind;
    public final MessageSoundPlayer player;
    public final ToneGenerator toneGenerator;

    public ToneStopRunnable(int kind, MessageSoundPlayer player, ToneGenerator toneGenerator) {
        this.kind = kind;
        this.player = player;
        this.toneGenerator = toneGenerator;
    }

    @Override
    public void run() {
        try {
            if (kind == 4) {
                toneGenerator.release();
                return;
            }
            Ringtone current = MessageSoundPlayer.ringtone;
            if (current != null) {
                current.stop();
            }
            MessageSoundPlayer.ringtone = null;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
