package com.peltatix.app.calls;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

/**
 * Keeps the process in the foreground while a call rings or runs (CallManager starts it with
 * EXTRA_NEEDS_MICROPHONE once the microphone is in use, and stops it when the call is over).
 * Its notification goes to the "kasper_calls" channel.
 */
public final class CallForegroundService extends Service {
    public static final String EXTRA_NEEDS_MICROPHONE = "com.peltatix.app.calls.EXTRA_NEEDS_MICROPHONE";
    private static final int NOTIFICATION_ID = 4101;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean needsMicrophone = intent != null && intent.getBooleanExtra(EXTRA_NEEDS_MICROPHONE, false);
        Notification notification = new Notification.Builder(this, "kasper_calls")
                .setSmallIcon(android.R.drawable.sym_call_outgoing)
                .setContentTitle("Kasper")
                .setContentText(needsMicrophone ? "Идёт звонок" : "Звонок")
                .setOngoing(true)
                .build();
        if (Build.VERSION.SDK_INT >= 29) {
            int type = ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL;
            if (needsMicrophone && Build.VERSION.SDK_INT >= 30) {
                type |= ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
            }
            startForeground(NOTIFICATION_ID, notification, type);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
