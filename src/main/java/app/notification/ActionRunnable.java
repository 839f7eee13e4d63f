package app.notification;

import android.content.Context;

/**
 * Короткое действие для отложенного запуска; какое именно, задаёт {@link #kind}.
 */
public final class ActionRunnable implements Runnable {
    /** 0 — остановить мелодию звонка. */
    public final int kind;

    /**
     * The action is chosen once, at construction, and is not changed afterwards.
     */
    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 stops the call ringtone, which also cancels the pending ringtone repeater.
        switch (kind) {
            case 0: {
                Context context = CallRingtonePlayer.appContext;
                CallRingtonePlayer.stopRingtone();
                return;
            }
            // Kinds 1 and up were R8-merged library bodies (datatransport, WebRTC EGL); none
            // of them is posted from here.
            default: return;
        }
    }
}
