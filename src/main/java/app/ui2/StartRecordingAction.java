package app.ui2;

import android.content.Context;

import device.AudioRecorder;

/**
 * Starts a voice recording after checking RECORD_AUDIO, updating the error, recording and
 * start-time states.
 */
public final class StartRecordingAction implements j6.a_2 {
    public final Context context;
    public final d.h_2 permissionLauncher;
    public final AudioRecorder recorder;
    public final L.b0_2 errorState;
    public final L.b0_2 recordingState;
    public final L.b0_2 startTime;

    public StartRecordingAction(Context context, d.h_2 resultLauncher, AudioRecorder audioRecorder, L.b0_2 snapshotMutableState, L.b0_2 snapshotMutableState2, L.b0_2 snapshotMutableState3) {
        this.context = context;
        this.permissionLauncher = resultLauncher;
        this.recorder = audioRecorder;
        this.errorState = snapshotMutableState;
        this.recordingState = snapshotMutableState2;
        this.startTime = snapshotMutableState3;
    }

    @Override
    public final Object c() {
        // Cleared first so an error from an earlier attempt is not left showing.
        this.errorState.setValue(null);
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (Z0.e_2.a(this.context, "android.permission.RECORD_AUDIO") == 0) {
            L.b0_2 mutableState = this.recordingState;
            // recordingState and startTime change only when recorder.start() returns true.
            // startTime holds System.currentTimeMillis() in milliseconds.
            if (this.recorder.start()) {
                mutableState.setValue(Boolean.TRUE);
                this.startTime.setValue(Long.valueOf(System.currentTimeMillis()));
            } else {
                this.errorState.setValue("Не удалось начать запись голосового сообщения");
            }
        } else {
            // Without the permission only the request is launched, and no recording starts in this
            // call.
            this.permissionLauncher.r0("android.permission.RECORD_AUDIO");
        }
        return W5.z_2.a;
    }
}
