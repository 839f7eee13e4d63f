package app.notification;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;

/**
 * Короткое действие для отложенного запуска; какое именно, задаёт {@link #kind}.
 */
public final class ActionRunnable implements Runnable {
    /** 0 — остановить мелодию звонка, 1 — ничего, 2 и прочие — действия EGL-соединения. */
    public final int kind;

    /**
     * The action is chosen once, at construction, and is not changed afterwards.
     */
    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 stops the call ringtone, which also cancels the pending ringtone repeater. Kind 2
        // and any value not listed here go to the EGL branches.
        switch (kind) {
            case 0: {
                Context context = CallRingtonePlayer.appContext;
                CallRingtonePlayer.stopRingtone();
                return;
            }
            case 1: {
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 2: EglBase10Impl.EglConnection.a(); return;
            default: EglBase14Impl.EglConnection.b(); return;
        }
    }
}
