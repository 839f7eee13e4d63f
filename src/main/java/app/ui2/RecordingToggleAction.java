package app.ui2;

import app.chat.ui.AttachmentUi;
import device.AudioRecorder;
import app.chat.ChatViewModel2;

/**
 * Both variants stop voice recording with the same recorder and states. Variant 0 passes false as
 * the last argument; any other value passes true.
 */
public final class RecordingToggleAction implements j6.a_2 {
    public final int variant;
    public final AudioRecorder recorder;
    public final ChatViewModel2 navigator;
    public final L.b0_2 errorState;
    public final L.b0_2 recordingState;

    public RecordingToggleAction(AudioRecorder audioRecorder, ChatViewModel2 chatViewModel2, L.b0_2 snapshotMutableState, L.b0_2 snapshotMutableState2, int i) {
        this.variant = i;
        this.recorder = audioRecorder;
        this.navigator = chatViewModel2;
        this.errorState = snapshotMutableState;
        this.recordingState = snapshotMutableState2;
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                AttachmentUi.stopVoiceRecording(this.recorder, this.navigator, this.errorState, this.recordingState, false);
                return W5.z_2.a;
            default:
                AttachmentUi.stopVoiceRecording(this.recorder, this.navigator, this.errorState, this.recordingState, true);
                return W5.z_2.a;
        }
    }
}
