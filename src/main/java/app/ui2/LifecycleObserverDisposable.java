/*
 * Undoes a lifecycle-bound effect when Compose disposes it: it removes the stored observer from
 * the owner's lifecycle, turns the view model's recording flag off and, if the state holds a
 * playback controller, clears the state and releases that controller through the view model.
 */
package app.ui2;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import androidx.lifecycle.LifecycleOwner;
import app.chat.ChatViewModel2;
import app.lifecycle.LifecycleCallback;
import app.voice.VoicePlaybackController;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleCallback callback;
    public final ChatViewModel2 viewModel;
    public final MutableState pendingState;

    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner, LifecycleCallback lifecycleCallback, ChatViewModel2 chatViewModel2, MutableState mutableState) {
        this.lifecycleOwner = lifecycleOwner;
        this.callback = lifecycleCallback;
        this.viewModel = chatViewModel2;
        this.pendingState = mutableState;
    }

    @Override
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.callback);
        ChatViewModel2 chatViewModel2 = this.viewModel;
        chatViewModel2.setRecording(false);
        MutableState mutableState = this.pendingState;
        VoicePlaybackController voicePlaybackController = (VoicePlaybackController) mutableState.getValue();
        // Null means no controller is held, so release runs only for a stored one; the state is
        // cleared before release, so later readers see null.
        if (voicePlaybackController != null) {
            mutableState.setValue(null);
            chatViewModel2.releasePlayer(voicePlaybackController);
        }
    }
}
