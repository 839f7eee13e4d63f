package app.lifecycle;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.chat.ChatViewModel2;
import app.chat.ui.AttachmentUi;
import app.ui2.LifecycleEventMap;
import app.voice.VoicePlaybackController;

/**
 * Follows the chat screen's lifecycle: on start the view model learns the screen is shown and the
 * screen gets its voice player; on stop the flag is cleared and the player released, as the
 * DisposableEffect's dispose does.
 */
public final class LifecycleCallback implements LifecycleEventObserver {
    public final int kind;
    public final ChatViewModel2 viewModel;
    public final MutableState playerState;

    public LifecycleCallback(int kind, ChatViewModel2 viewModel, MutableState playerState) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.playerState = playerState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (LifecycleEventMap.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
            case 1:
                this.viewModel.setRecording(true);
                AttachmentUi.ensureStateInitialized(this.viewModel, this.playerState);
                break;
            case 2: {
                this.viewModel.setRecording(false);
                VoicePlaybackController player = (VoicePlaybackController) this.playerState.getValue();
                // The state is cleared before the player is released.
                if (player != null) {
                    this.playerState.setValue(null);
                    this.viewModel.releasePlayer(player);
                }
                break;
            }
            default:
                break;
        }
    }
}
