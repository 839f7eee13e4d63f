/*
 * Click handler that starts a voice recording when RECORD_AUDIO is already granted and otherwise
 * requests that permission through the launcher. A successful start sets recordingState to true
 * and records startTime; a failed start stores a fixed error text in errorState.
 */
package app.ui2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import app.device.AudioRecorder;

public final class StartRecordingAction implements Function0 {
    public final Context context;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final AudioRecorder recorder;
    public final MutableState errorState;
    public final MutableState recordingState;
    public final MutableState startTime;

    public StartRecordingAction(Context context, ManagedActivityResultLauncher resultLauncher, AudioRecorder audioRecorder, MutableState snapshotMutableState, MutableState snapshotMutableState2, MutableState snapshotMutableState3) {
        this.context = context;
        this.permissionLauncher = resultLauncher;
        this.recorder = audioRecorder;
        this.errorState = snapshotMutableState;
        this.recordingState = snapshotMutableState2;
        this.startTime = snapshotMutableState3;
    }

    @Override
    public final Object invoke() {
        // Cleared first, so an earlier error disappears on every tap, including a tap that only
        // requests the permission.
        this.errorState.setValue(null);
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (this.context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
            MutableState mutableState = this.recordingState;
            if (this.recorder.start()) {
                mutableState.setValue(Boolean.TRUE);
                // Wall-clock milliseconds from System.currentTimeMillis, stored as a Long.
                this.startTime.setValue(Long.valueOf(System.currentTimeMillis()));
            } else {
                this.errorState.setValue("Не удалось начать запись голосового сообщения");
            }
        } else {
            // The recorder is not started in this call, and no state besides errorState changes on
            // this path.
            this.permissionLauncher.launch("android.permission.RECORD_AUDIO");
        }
        return Unit.INSTANCE;
    }
}
