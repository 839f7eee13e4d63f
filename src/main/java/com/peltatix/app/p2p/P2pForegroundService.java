package com.peltatix.app.p2p;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.errorreporter.CrashStackLogger;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Keeps the process, and with it the direct peer link that AppContainer starts, alive in the
 * background. It is started after sign-in and stopped on logout. Its quiet notification has a
 * channel of its own ("kasper_p2p"), apart from the calls.
 */
public final class P2pForegroundService extends Service {
    private static final int NOTIFICATION_ID = 4102;
    private static final String CHANNEL_ID = "kasper_p2p";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager != null && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Прямое соединение", NotificationManager.IMPORTANCE_MIN));
        }
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("Kasper")
                .setContentText("Прямое соединение активно")
                .setOngoing(true)
                .build();
        try {
            startForeground(NOTIFICATION_ID, notification);
        } catch (RuntimeException e) {
            // Android may refuse the foreground state; the failure goes out as a LOGGED report.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new CrashStackLogger(e).invoke(continuation));
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
