package com.peltatix.app.calls;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import app.call.CallManager;
import app.call2.CallInfo;
import app.notification.MessageNotifier;
import com.peltatix.app.KasperApplication;
import com.peltatix.app.MainActivity;

/**
 * Keeps the process in the foreground while a call rings or runs (CallManager starts it with
 * EXTRA_NEEDS_MICROPHONE once the microphone is in use, and stops it when the call is over).
 * Its notification goes to the "kasper_calls" channel: while a call rings here it names the caller,
 * opens the call screen full-screen and offers "Принять" (MainActivity with EXTRA_ANSWER_CALL) and
 * "Отклонить" (ACTION_DECLINE back to this service).
 */
public final class CallForegroundService extends Service {
    public static final String EXTRA_NEEDS_MICROPHONE = "com.peltatix.app.calls.EXTRA_NEEDS_MICROPHONE";
    public static final String ACTION_DECLINE = "com.peltatix.app.calls.ACTION_DECLINE";
    private static final int NOTIFICATION_ID = 4101;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CallManager callManager = ((KasperApplication) getApplication()).getAppContainer().callManager;
        if (intent != null && ACTION_DECLINE.equals(intent.getAction())) {
            if (callManager != null) {
                callManager.callController.rejectCall();
            }
            stopSelf();
            return START_NOT_STICKY;
        }
        boolean needsMicrophone = intent != null && intent.getBooleanExtra(EXTRA_NEEDS_MICROPHONE, false);
        MessageNotifier.ensureChannels(this, null);
        CallInfo ringing = callManager == null ? null : callManager.callController.callInfo.getValue();
        int flagsImmutable = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        Intent open = new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A tap on the notification opens the app, as the full-screen intent of a ringing call does.
        Notification.Builder builder = new Notification.Builder(this, "kasper_calls")
                .setSmallIcon(android.R.drawable.sym_call_outgoing)
                .setContentTitle("Kasper")
                .setContentText(needsMicrophone ? "Идёт звонок" : "Звонок")
                .setContentIntent(PendingIntent.getActivity(this, 0, open, flagsImmutable))
                .setOngoing(true);
        // An incoming call that still rings (the only start without the microphone).
        if (!needsMicrophone && ringing != null && !ringing.isOutgoing) {
            Intent answer = new Intent(open).putExtra(MainActivity.EXTRA_ANSWER_CALL, true);
            Intent decline = new Intent(this, CallForegroundService.class).setAction(ACTION_DECLINE);
            builder.setSmallIcon(android.R.drawable.sym_call_incoming)
                    .setContentTitle(ringing.peerDisplayName)
                    .setContentText("Входящий звонок")
                    .setCategory(Notification.CATEGORY_CALL)
                    .setFullScreenIntent(PendingIntent.getActivity(this, 0, open, flagsImmutable), true)
                    .addAction(new Notification.Action.Builder(null, "Принять", PendingIntent.getActivity(this, 1, answer, flagsImmutable)).build())
                    .addAction(new Notification.Action.Builder(null, "Отклонить", PendingIntent.getService(this, 2, decline, flagsImmutable)).build());
        }
        Notification notification = builder.build();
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
