/*
 * Plays one voice message at a time through a single media player and publishes progress as an
 * immutable state in a flow. A tap goes through togglePlayback, which either toggles the active
 * message or calls playMessage. playMessage looks the id up in queue, tears down any earlier
 * playback, and launches a loader job on the main dispatcher that carries a fresh token. stop and
 * release share the same teardown: cancel jobs, stop the player, delete the current file and reset
 * state. Playback commands check that they run on the main thread, and the feature flag is read
 * again on each call.
 */
package app.voice;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.collections.EmptyList;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Looper;

import app.chat.AttachmentBytesLoader;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Controls voice message playback, one active message at a time.
 *
 * - Playback files are cached in an app-private directory.
 * - When the feature is off, playback stops and the current file is deleted.
 */
public final class VoicePlaybackController {

    public final CoroutineScope scope;
    public final AttachmentBytesLoader messageSource;
    /**
     * Invoked on each command and cast to Boolean; false turns the command into a stop.
     */
    public final Function0 featureFlag;
    public final ExoPlayer player;
    /**
     * The only writable copy of the state; publicState below is a read-only view of the same flow,
     * so readers see every setValue made here.
     */
    public final MutableStateFlow<VoicePlaybackState> stateFlow;
    public final StateFlow<VoicePlaybackState> publicState;
    /**
     * Canonical form of the "voice-playback" folder under the app cache. deleteTempFiles relies on
     * it to check that recordingFile lies inside it.
     */
    public final File cacheDir;
    public final File recordingFile;

    /**
     * Searched by playMessage for a matching id; while it stays empty, every message is reported
     * unavailable.
     */
    public List queue = EmptyList.INSTANCE;
    /**
     * Raised on each new load and on each stop, so the value handed to a loader identifies that
     * one request.
     */
    public long playbackToken = 0;
    /**
     * -1 means no position recorded; it is reset on every new load and on stop.
     */
    public long lastPositionMs = -1;
    public Job playJob;
    public Job progressJob;
    public File currentFile;
    /**
     * Set only by release; once true, stop, togglePlayback, seekTo and setSpeed return at once.
     */
    public boolean released = false;

    public static void ensureMainThread() {
        // Compares loopers by identity. A call from any other thread throws instead of touching
        // the player.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            throw new IllegalStateException("VoicePlaybackController must be called on the main thread");
        }
    }

    public VoicePlaybackController(Context context, CoroutineScope scope, AttachmentBytesLoader messageSource, Function0 featureFlag) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            this.scope = scope;
            this.messageSource = messageSource;
            this.featureFlag = featureFlag;

            // getCanonicalFile resolves links and relative parts, so the prefix test in
            // deleteTempFiles compares real paths.
            this.cacheDir = new File(context.getCacheDir(), "voice-playback").getCanonicalFile();
            // A random UUID name gives each controller its own path inside the shared folder.
            this.recordingFile = new File(this.cacheDir, UUID.randomUUID().toString()).getCanonicalFile();

            ExoPlayer.Builder builder = new ExoPlayer.Builder(context.getApplicationContext());
            // The builder may be built only once.
            builder.setHandleAudioBecomingNoisy(true);
            // Noisy-audio handling is set on the builder before build, so the finished player
            // already has it.
            ExoPlayer createdPlayer = builder.build();
            AudioAttributes attrs = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_SPEECH).build();
            // Apply the audio attributes; the player handles audio focus itself.
            createdPlayer.setAudioAttributes(attrs, true);
            this.player = createdPlayer;

            // Mask 127 selects every default: no active message, not loading, NORMAL speed, zero
            // position and duration, and no error.
            this.stateFlow = StateFlowKt.MutableStateFlow(new VoicePlaybackState(null, false, null, 127));
            this.publicState = FlowKt.asStateFlow(this.stateFlow);

            // The listener is registered last, after stateFlow exists, since it is handed this
            // controller.
            this.player.addListener(new PlayerEventListener(this));
        } catch (Throwable thrown) {
            // Throws the caught throwable unchanged, for example an IOException from
            // getCanonicalFile, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Mask bit 1 replaces loading with the current state's flag, and bit 2 replaces playing with
     * player.isPlaying(). With mask 3, as its callers pass, both arguments are ignored and the
     * state is refreshed from live values.
     */
    public static void updateStateDefaults(VoicePlaybackController controller, boolean loading, boolean playing, int mask) {
        if ((mask & 1) != 0) {
            loading = ((VoicePlaybackState) controller.stateFlow.getValue()).isLoading;
        }
        if ((mask & 2) != 0) {
            playing = controller.player.isPlaying();
        }
        controller.updateState(loading, playing);
    }

    public final void deleteTempFiles() {
        File root = this.recordingFile;
        String path = root.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // Walks only when the recording path lies strictly inside cacheDir. The separator is
        // required, so a sibling such as "voice-playback-x" fails the test.
        if (StringsKt.startsWith(path, this.cacheDir.getPath() + File.separator, false)) {
            FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
            // Bottom-up order deletes files before the folders that hold them, because a folder
            // that is not empty cannot be deleted.
            FileTreeWalk walker = FilesKt.walk(root, direction);
            Iterator files = walker.iterator();
            // Delete the tree bottom-up, tracking whether every entry was removed.
            boolean allDeleted = true;
            while (true) {
                boolean deleted = true;
                while (files.hasNext()) {
                    Object next = files.next();
                    File file = (File) next;
                    // An entry that is already gone counts as deleted.
                    if ((file.delete() || !file.exists()) && allDeleted) {
                        deleted = true;
                    } else {
                        deleted = false;
                    }
                    allDeleted = deleted;
                }
                return;
            }
        }
    }

    public final long getCurrentPositionMs() {
        // Returns the player's duration, not its position; C.TIME_UNSET or a negative value
        // becomes 0, so callers can treat 0 as unknown.
        long rawMs = this.player.getDuration();
        Long boxed = rawMs;
        return rawMs != C.TIME_UNSET && rawMs >= 0 ? boxed : 0L;
    }

    public final void playMessage(String messageId) {
        ensureMainThread();
        // With the flag off, a requested message is not loaded and any current playback is
        // stopped.
        if (!(Boolean) this.featureFlag.invoke()) {
            this.stop();
        } else {
            VoiceQueueItem item = null;
            // Takes the first item whose id matches and that is a voice message and not deleted. A
            // matching id that fails those checks does not end the search.
            for (Object next : this.queue) {
                VoiceQueueItem candidate = (VoiceQueueItem) next;
                if (Intrinsics.areEqual(candidate.messageId, messageId)) {
                    if (candidate.isVoice && !candidate.isDeleted) {
                        item = candidate;
                        break;
                    }
                }
            }

            VoiceQueueItem found = item;
            MutableStateFlow state;
            if (found == null) {
                state = this.stateFlow;
                // Mask 56 (8+16+32) keeps position, duration and speed. It sets the message id,
                // clears both flags and records an error text, so the UI shows an error against
                // that message.
                VoicePlaybackState unavailable = VoicePlaybackState.copy((VoicePlaybackState) state.getValue(), messageId, false, false, 0L, 0L, null, "Голосовое сообщение недоступно", 56);
                state.getClass();
                state.setValue(unavailable);
            } else {
                // The new token is stored before teardown, so the loader launched below carries
                // the newest value.
                long token = this.playbackToken + 1;
                this.playbackToken = token;

                this.lastPositionMs = -1;

                Job job = this.playJob;
                if (job != null) {
                    job.cancel(null);
                }

                job = this.progressJob;
                if (job != null) {
                    job.cancel(null);
                }

                // Teardown of the previous message: cancel both jobs, stop the player and delete
                // its file before the loading state is published.
                this.player.stop();

                File file = this.currentFile;
                if (file != null) {
                    file.delete();
                }

                this.currentFile = null;

                PlaybackSpeed speed = ((VoicePlaybackState) this.stateFlow.getValue()).speed;
                // Mask 92 keeps the message id, sets loading to true and carries over the current
                // speed. Playing, position, duration and error reset to false, 0, 0 and null.
                VoicePlaybackState loadingState = new VoicePlaybackState(messageId, true, speed, 92);
                state = this.stateFlow;
                state.getClass();
                state.setValue(loadingState);

                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                VoiceFileLoader loader = new VoiceFileLoader(this, token, messageId);
                // The loader runs on the main dispatcher and gets the controller, token and
                // message id; its job is kept so the next load or stop can cancel it.
                this.playJob = BuildersKt.launch(this.scope, mainDispatcher, CoroutineStart.DEFAULT, loader);
            }
        }
    }

    public final void stop() {
        ensureMainThread();
        if (this.released) {
            return;
        }

        // Raising the token here means a loader started earlier no longer holds the current value.
        this.playbackToken++;

        this.lastPositionMs = -1;

        Job job = this.playJob;
        if (job != null) {
            job.cancel(null);
        }
        this.playJob = null;

        job = this.progressJob;
        if (job != null) {
            job.cancel(null);
        }
        this.progressJob = null;

        this.player.stop();

        File file = this.currentFile;
        if (file != null) {
            file.delete();
        }
        this.currentFile = null;

        MutableStateFlow state = this.stateFlow;
        PlaybackSpeed speed = ((VoicePlaybackState) state.getValue()).speed;
        // Mask 95 clears the message id and loading flag but keeps the speed, so the chosen speed
        // survives a stop.
        VoicePlaybackState idleState = new VoicePlaybackState(null, false, speed, 95);
        state = this.stateFlow;
        state.getClass();
        state.setValue(idleState);
    }

    /**
     * Stops playback for good: the player is released and this controller's cache folder is
     * deleted. Later calls do nothing.
     */
    public final void release() {
        ensureMainThread();
        if (this.released) {
            return;
        }
        // stop runs before released is set, because stop returns at once once released is true.
        this.stop();
        this.released = true;
        this.player.release();
        this.deleteTempFiles();
    }

    /**
     * A tap on a voice message. The active message toggles in place (a finished one restarts from
     * 0); any other message, or an empty player timeline, starts fresh playback. After release
     * nothing happens; with voice playback disabled any playback is stopped instead.
     */
    public final void togglePlayback(String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        ensureMainThread();
        if (this.released) {
            return;
        }
        if (!((Boolean) this.featureFlag.invoke()).booleanValue()) {
            this.stop();
            return;
        }
        VoicePlaybackState state = (VoicePlaybackState) this.stateFlow.getValue();
        // Toggles in place only when this message is already active and the player has loaded
        // content. Otherwise playMessage loads it from scratch.
        if (Intrinsics.areEqual(state.activeMessageId, messageId) && this.player.getCurrentTimeline().getWindowCount() != 0) {
            // A tap during loading is ignored, so no second load is started.
            if (state.isLoading) {
                return;
            }
            // State 4 is STATE_ENDED: the position is rewound to 0 before toggling.
            if (this.player.getPlaybackState() == 4) {
                this.player.seekTo(0L);
            }
            if (this.player.isPlaying()) {
                this.player.pause();
            } else {
                this.player.play();
            }
            // Mask 3 re-reads loading from the state and playing from the player after the toggle.
            updateStateDefaults(this, false, false, 3);
            return;
        }
        this.playMessage(messageId);
    }

    /** Seeks the active message to targetMs, clamped to 0 and (when known) the duration. */
    public final void seekTo(long targetMs) {
        ensureMainThread();
        if (this.released || ((VoicePlaybackState) this.stateFlow.getValue()).activeMessageId == null) {
            return;
        }
        long durationMs = this.getCurrentPositionMs();
        // Example: a target of 90000 with a 60000 duration seeks to 60000, and -5 seeks to 0. With
        // an unknown duration of 0, only the lower bound of 0 applies.
        long position = RangesKt.coerceIn(targetMs, 0L, durationMs > 0L ? durationMs : Long.MAX_VALUE);
        this.player.seekTo(position);
        updateStateDefaults(this, false, false, 3);
    }

    public final void setSpeed(PlaybackSpeed speed) {
        ensureMainThread();
        if (this.released) {
            return;
        }
        // Mask 95 keeps everything but the speed.
        this.stateFlow.setValue(VoicePlaybackState.copy((VoicePlaybackState) this.stateFlow.getValue(), null, false, false, 0L, 0L, speed, null, 95));
        // The state is updated before the player, so the state shows the new speed even while
        // nothing is active.
        this.player.setPlaybackSpeed(speed.speed);
    }

    public final void updateState(boolean loading, boolean playing) {
        MutableStateFlow state = this.stateFlow;
        // Does nothing when no message is active or the player has no content, so the idle state
        // is not given a position.
        if (((VoicePlaybackState) state.getValue()).activeMessageId != null) {
            this.player.getClass();
            if (this.player.getCurrentTimeline().getWindowCount() != 0) {
                long durationMs = this.getCurrentPositionMs();
                MutableStateFlow target = this.stateFlow;
                // A negative player position is shown as 0.
                long positionMs = RangesKt.coerceAtLeast(this.player.getCurrentPosition(), 0L);
                // Mask 97 (1+32+64) keeps the message id, speed and error; loading, playing,
                // position and duration come from the arguments.
                VoicePlaybackState updated = VoicePlaybackState.copy((VoicePlaybackState) target.getValue(), null, loading, playing, positionMs, durationMs, null, null, 97);
                target.getClass();
                target.setValue(updated);
            }
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable is thrown as-is.
        throw (T) thrown;
    }
}
