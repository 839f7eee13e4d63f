/*
 * Toggles one call setting when invoked. Mode 0 flips the muted flow of the CallController and
 * enables or disables the session's audio track to match, while any other mode flips speakerOn.
 * The current value is read from the MutableState given at construction, not from the flow being
 * written.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.call2.CallConnection;
import app.call2.CallController;
import java.util.List;
import org.webrtc.MediaStreamTrack;

public final class MicToggleAction implements Function0 {
    public final CallController controller;

    public final MutableState enabledState;
    public final int index;

    public MicToggleAction(CallController controller, MutableState enabled, int mode) {
        this.index = mode;
        this.controller = controller;
        this.enabledState = enabled;
    }

    @Override
    public final Object invoke() {
        CallController callController = this.controller;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                // Unboxing throws NullPointerException if the state holds null. A stored false
                // sets muted to true.
                boolean wasMuted = (Boolean) this.enabledState.getValue();
                MutableStateFlow mutedFlow = callController.muted;
                Boolean newMuted = !wasMuted;
                // getClass() throws NullPointerException here if the flow field is null, before
                // any write happens.
                mutedFlow.getClass();
                mutedFlow.setValue(newMuted);

                // The audio track is enabled exactly when the call was muted before the toggle.
                CallConnection clientConfig = callController.session;
                // With no session or no audio track, only the flow changes. For example, wasMuted
                // true sets muted to false and calls setEnabled(true) on the track.
                if (clientConfig != null) {
                    MediaStreamTrack audioTrack = clientConfig.audioTrack;
                    if (audioTrack != null) {
                        audioTrack.setEnabled(wasMuted);
                    }
                }
                return unit;
            default:
                // Follows the same unboxing rule as mode 0. Any mode other than 0 reaches this
                // branch and changes only speakerOn.
                boolean value = (Boolean) this.enabledState.getValue();
                MutableStateFlow speakerFlow = callController.speakerOn;
                Boolean newSpeakerOn = !value;
                speakerFlow.getClass();
                speakerFlow.setValue(newSpeakerOn);

                return unit;
        }
    }
}
