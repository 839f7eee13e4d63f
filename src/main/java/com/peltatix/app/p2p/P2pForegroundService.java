package com.peltatix.app.p2p;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the process, and with it the direct peer link that AppContainer starts, alive in the
 * background. It is started after sign-in and stopped on logout.
 */
public final class P2pForegroundService extends Service {
    private static final int NOTIFICATION_ID = 4102;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = new Notification.Builder(this, "kasper_calls")
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("Kasper")
                .setContentText("Прямое соединение активно")
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
