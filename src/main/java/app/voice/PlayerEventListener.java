/*
 * Feeds player events back into the controller's playback state flow and continues automatically
 * to the next voice message. Each callback first checks the controller's released flag and does
 * nothing once that flag is set. Errors store a message in the state. Playing changes and the
 * buffering and ready states go through VoicePlaybackController.updateStateDefaults. The ended
 * state looks up the finished message in the controller's queue and may call playMessage for the
 * next one.
 */
package app.voice;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventListener implements Player.Listener {
    public final VoicePlaybackController player;

    public PlayerEventListener(VoicePlaybackController voicePlaybackController) {
        this.player = voicePlaybackController;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (this.player.released) {
            return;
        }
        MutableStateFlow stateFlow = this.player.stateFlow;
        VoicePlaybackState value = (VoicePlaybackState) stateFlow.getValue();
        // The error's localized message is shown when present; otherwise a fixed fallback text is
        // stored.
        String stateUpdate = error.getLocalizedMessage();
        if (stateUpdate == null) {
            stateUpdate = "Не удалось воспроизвести голосовое сообщение";
        }
        VoicePlaybackState copy = VoicePlaybackState.copy(value, null, false, false, 0L, 0L, null, stateUpdate, 57);
        stateFlow.getClass();
        stateFlow.setValue(copy);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        VoicePlaybackController controller = this.player;

        if (controller.released) {
            return;
        }
        VoicePlaybackController.updateStateDefaults(controller, false, isPlaying, 1);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        VoicePlaybackController controller = this.player;
        if (!controller.released) {
            // The numbers are Media3 playback states: 2 is buffering and passes true as the first
            // flag, 3 is ready and passes false, and 4 is ended. Idle changes nothing here.
            if (playbackState == 2) {
                VoicePlaybackController.updateStateDefaults(controller, true, false, 2);
            }
            else {
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        // ensureMainThread is called before the player is read again. Rechecking
                        // getPlaybackState means an end that has since been superseded is ignored.
                        VoicePlaybackController.ensureMainThread();
                        if (controller.player.getPlaybackState() == 4) {
                            long lastPositionMs = controller.lastPositionMs;
                            long currentPlaybackToken = controller.playbackToken;
                            // lastPositionMs keeps the playbackToken already handled. A repeated
                            // ended callback for the same token does nothing, and only the first
                            // callback for each token goes on.
                            if ((lastPositionMs != currentPlaybackToken)) {
                                controller.lastPositionMs = currentPlaybackToken;
                                String activeId = ((VoicePlaybackState) controller.stateFlow.getValue()).activeMessageId;
                                if (activeId != null) {
                                    // Both state flags are cleared before a next message is
                                    // chosen.
                                    controller.updateState(false, false);
                                    List queue = controller.queue;
                                    Intrinsics.checkNotNullParameter(queue, "queue");
                                    Iterator iterator = queue.iterator();
                                    int index = 0;

                                    // Find the position of the message that just finished
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            // -1 marks an active id that is not in the queue, and
                                            // that leads to no continuation.
                                            index = -1;
                                            break;
                                        }
                                        if (Intrinsics.areEqual(((VoiceQueueItem) iterator.next()).messageId, activeId)) {
                                            break;
                                        }
                                        index += 1;
                                    }
                                    VoiceQueueItem next = null;
                                    // The last queue item has no successor, so playback stops
                                    // there.
                                    if (index >= 0 && index != CollectionsKt.getLastIndex(queue)) {
                                        VoiceQueueItem current = (VoiceQueueItem) queue.get(index);
                                        VoiceQueueItem nextItem = (VoiceQueueItem) queue.get(index + 1);
                                        // Continue only with the next voice message from the same sender
                                        if (current.isVoice && !current.isDeleted && nextItem.isVoice && !nextItem.isDeleted && nextItem.sender.equals(current.sender)) {
                                            next = nextItem;
                                        }
                                    }
                                    // Example: with a queue A, B, C where A and B are undeleted
                                    // voice messages from one sender and C is text, finishing A
                                    // plays B. Finishing B then stops, because C is not a voice
                                    // message.
                                    if (next != null) {
                                        controller.playMessage(next.messageId);
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    VoicePlaybackController.updateStateDefaults(controller, false, false, 2);
                }
            }
        }
    }
}
