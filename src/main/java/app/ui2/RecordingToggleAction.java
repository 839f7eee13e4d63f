/*
 * No-argument callback that ends a voice recording through AttachmentUi.stopVoiceRecording,
 * passing the recorder, the ChatViewModel2 and both states. Variant 0 passes false as the final
 * flag and every other variant passes true.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.chat.ui.AttachmentUi;
import app.device.AudioRecorder;
import app.chat.ChatViewModel2;

public final class RecordingToggleAction implements Function0 {
    /**
     * Only 0 is told apart from other values; no other value has its own branch.
     */
    public final int variant;
    public final AudioRecorder recorder;
    public final ChatViewModel2 navigator;
    public final MutableState recordingState;
    public final MutableState errorState;

    public RecordingToggleAction(AudioRecorder audioRecorder, ChatViewModel2 chatViewModel2, MutableState snapshotMutableState, MutableState snapshotMutableState2, int i) {
        this.variant = i;
        this.recorder = audioRecorder;
        this.navigator = chatViewModel2;
        this.recordingState = snapshotMutableState;
        this.errorState = snapshotMutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AttachmentUi.stopVoiceRecording(this.recorder, this.navigator, this.recordingState, this.errorState, false);
                return Unit.INSTANCE;
            default:
                AttachmentUi.stopVoiceRecording(this.recorder, this.navigator, this.recordingState, this.errorState, true);
                return Unit.INSTANCE;
        }
    }
}
