package app.voice;

import player.DeviceIdHost;
import player.LazyInitializer;
import player.PlayerBuilder;

import collect.FrozenList;

import collections.EmptyResult;
import collections.FileIterator;

import android.content.Context;
import android.os.Looper;

import app.chat.AttachmentBytesLoader;
import app.ui2.ContactNavigationAction;
import app.util.MessageUtils;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import checks.Base642;

import text.StringUtil;

import scope.ScopeHolder;

import audio.AudioAttributesConfig;

import coroutines.CancellableJob;
import coroutines.CoroutineHelpers;
import coroutines.IoDispatcher;
import coroutines.LaunchedJob;

import cue.ImmutableHolder;

import common.MessageBuilder;
import common.PropertyBinder;

import flow.FlowState;
import flow.FlowUtils;
import flow.MutableState;

import io.FileTreeIterator;
import io.FileTreeWalker;
import io.WalkDirection;

import dispatch.DispatchersHolder;

import scheduling.BackgroundDispatcher;

import handler.DispatcherContext;

/**
 * Controls voice message playback, one active message at a time.
 *
 * - Playback files are cached in an app-private directory.
 * - When the feature is off, playback stops and the current file is deleted.
 */
public final class VoicePlaybackController {

    public final ScopeHolder scope;
    public final AttachmentBytesLoader messageSource;
    public final ContactNavigationAction featureFlag;
    public final DeviceIdHost player;
    public final MutableState stateFlow;
    public final FlowState publicState;
    public final File cacheDir;
    public final File recordingFile;

    public List queue = EmptyResult.INSTANCE;
    public long playbackToken = 0;
    public long lastPositionMs = -1;
    public LaunchedJob playJob;
    public LaunchedJob progressJob;
    public File currentFile;
    public boolean released = false;

    /**
     * Throws on any thread whose looper is not the main one, including threads with no looper,
     * where myLooper() returns null.
     */
    public static void ensureMainThread() {
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            throw new IllegalStateException("VoicePlaybackController must be called on the main thread");
        }
    }

    /**
     * Any throwable from setup, including the IOException from getCanonicalFile, is rethrown as is
     * rather than wrapped.
     */
    public VoicePlaybackController(Context context, ScopeHolder scope, AttachmentBytesLoader messageSource, ContactNavigationAction featureFlag) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            this.scope = scope;
            this.messageSource = messageSource;
            this.featureFlag = featureFlag;

            // Both paths are canonical, so the prefix check in deleteTempFiles compares resolved
            // paths.
            this.cacheDir = new File(context.getCacheDir(), "voice-playback").getCanonicalFile();
            // A random UUID name keeps this controller's file apart from others in the same
            // directory.
            this.recordingFile = new File(this.cacheDir, UUID.randomUUID().toString()).getCanonicalFile();

            PlayerBuilder builder = new PlayerBuilder(context.getApplicationContext());
            // The builder may be built only once, so each change first checks that build has not
            // happened.
            Base642.checkState(!builder.buildCalled);
            builder.handleAudioFocus = true;
            Base642.checkState(!builder.buildCalled);
            builder.buildCalled = true;
            DeviceIdHost createdPlayer = new DeviceIdHost(builder);
            AudioAttributesConfig attrs = new AudioAttributesConfig(1);
            createdPlayer.verifyApplicationThread();
            // Apply the audio attributes and forward them to the playback thread.
            if (!createdPlayer.isReleased) {
                // Only a changed value is stored and reported to listeners; the message below is
                // sent to the playback thread either way.
                if (!Objects.equals(createdPlayer.audioAttributes, attrs)) {
                    createdPlayer.audioAttributes = attrs;
                    createdPlayer.setAudioAttributesInternal(1, attrs, 3);
                    createdPlayer.listeners.sendEvent(20, new LazyInitializer(attrs, 1));
                }
                AudioAttributesConfig currentAttrs = createdPlayer.audioAttributes;
                PropertyBinder binder = createdPlayer.playbackThread.binder;
                binder.getClass();
                MessageBuilder message = PropertyBinder.obtain();
                message.message = binder.handler.obtainMessage(31, 1, 0, currentAttrs);
                message.send();
                createdPlayer.listeners.flushEvents();
            }
            this.player = createdPlayer;

            // Mask 127 sets bits 1, 2 and 0x20, so the first state has no message, is not loading
            // and uses NORMAL speed.
            this.stateFlow = FlowUtils.createStateFlow(new VoicePlaybackState(null, false, null, 127));
            this.publicState = new FlowState(this.stateFlow);

            this.player.listeners.add(new PlayerEventListener(this));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Bit 1 of mask keeps the current isLoading, and bit 2 reads isPlaying from the player. For
     * example, mask 3 replaces both arguments.
     */
    public static void updateStateDefaults(VoicePlaybackController controller, boolean loading, boolean playing, int mask) {
        if ((mask & 1) != 0) {
            loading = ((VoicePlaybackState) controller.stateFlow.getValue()).isLoading;
        }
        if ((mask & 2) != 0) {
            playing = controller.player.isPlayingNow();
        }
        controller.updateState(loading, playing);
    }

    public final void deleteTempFiles() {
        File root = this.recordingFile;
        String path = root.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // Appending the separator keeps a sibling such as "voice-playback2" from matching, so
        // deletion only starts when recordingFile lies under cacheDir.
        if (StringUtil.startsWith(path, this.cacheDir.getPath() + File.separator, false)) {
            WalkDirection direction = WalkDirection.BOTTOM_UP;
            FileTreeWalker walker = new FileTreeWalker(root);
            FileIterator files = new FileTreeIterator(walker);
            // Delete the tree bottom-up, tracking whether every entry was removed.
            boolean allDeleted = true;
            while (true) {
                boolean deleted = true;
                while (files.hasNext()) {
                    Object next = files.next();
                    File file = (File) next;
                    // A file that is already gone counts as deleted. One failure keeps allDeleted
                    // false for the rest of the walk.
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

    /**
     * Negative raw values, including the Long.MIN_VALUE + 1 sentinel, come back as 0.
     */
    public final long getCurrentPositionMs() {
        long rawMs = this.player.getRawPositionMs();
        Long boxed = rawMs;
        return rawMs != -9223372036854775807L && rawMs >= 0 ? boxed : 0L;
    }

    public final void playMessage(String messageId) {
        ensureMainThread();
        // With the feature off, a play request acts as stop.
        if (!(Boolean) this.featureFlag.invoke()) {
            this.stop();
        } else {
            VoiceQueueItem item = null;
            // Only the first item with this id that is a voice message and not deleted is played.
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
            MutableState state;
            if (found == null) {
                state = this.stateFlow;
                // Mask 56 keeps position, duration and speed. The id is set, loading and playing
                // are cleared, and the error text is set.
                VoicePlaybackState unavailable = VoicePlaybackState.copy((VoicePlaybackState) state.getValue(), messageId, false, false, 0L, 0L, null, "Голосовое сообщение недоступно", 56);
                state.getClass();
                state.compareAndSet(null, unavailable);
            } else {
                // Each request gets a fresh token and hands it to the loader. Any later
                // playMessage or stop makes playbackToken differ from it.
                long token = this.playbackToken + 1;
                this.playbackToken = token;

                this.lastPositionMs = -1;

                CancellableJob job = this.playJob;
                if (job != null) {
                    job.cancel(null);
                }

                job = this.progressJob;
                if (job != null) {
                    job.cancel(null);
                }

                this.player.verifyApplicationThread();
                this.player.setSource(null);
                Object emptyCues = ImmutableHolder.DEFAULT;
                FrozenList emptyList = FrozenList.EMPTY;
                long positionUs = this.player.playbackInfo.positionUs;
                new ImmutableHolder(emptyList);
                this.player.resetInternal();

                File file = this.currentFile;
                if (file != null) {
                    file.delete();
                }

                this.currentFile = null;

                ArchiveSyncState speed = ((VoicePlaybackState) this.stateFlow.getValue()).speed;
                // Mask 92 sets none of bits 1, 2 or 0x20, so the id, the loading flag and the
                // previous speed are all kept.
                VoicePlaybackState loadingState = new VoicePlaybackState(messageId, true, speed, 92);
                state = this.stateFlow;
                state.getClass();
                state.compareAndSet(null, loadingState);

                BackgroundDispatcher defaultDispatcher = IoDispatcher.dispatcher;
                DispatcherContext mainDispatcher = DispatchersHolder.main.instance;
                VoiceFileLoader loader = new VoiceFileLoader(this, token, messageId, null);
                // Loading runs as a coroutine on the main dispatcher within this controller's
                // scope.
                this.playJob = CoroutineHelpers.launch(this.scope, mainDispatcher, 0, loader, 2);
            }
        }
    }

    /**
     * Does nothing once released. Otherwise it invalidates the token, cancels both jobs, empties
     * the player, deletes the current file and publishes an idle state.
     */
    public final void stop() {
        ensureMainThread();
        if (this.released) {
            return;
        }

        // Any launch still holding the old token now differs from playbackToken.
        this.playbackToken++;

        this.lastPositionMs = -1;

        CancellableJob job = this.playJob;
        if (job != null) {
            job.cancel(null);
        }
        this.playJob = null;

        job = this.progressJob;
        if (job != null) {
            job.cancel(null);
        }
        this.progressJob = null;

        this.player.verifyApplicationThread();
        this.player.setSource(null);
        Object emptyCues = ImmutableHolder.DEFAULT;
        FrozenList emptyList = FrozenList.EMPTY;
        long positionUs = this.player.playbackInfo.positionUs;
        new ImmutableHolder(emptyList);
        this.player.resetInternal();

        File file = this.currentFile;
        if (file != null) {
            file.delete();
        }
        this.currentFile = null;

        MutableState state = this.stateFlow;
        ArchiveSyncState speed = ((VoicePlaybackState) state.getValue()).speed;
        // Mask 95 sets bits 1 and 2 but not 0x20, so the id is cleared, loading is false and speed
        // is kept.
        VoicePlaybackState idleState = new VoicePlaybackState(null, false, speed, 95);
        state = this.stateFlow;
        state.getClass();
        state.compareAndSet(null, idleState);
    }

    /**
     * Ignored while no message is active or the player timeline has no windows.
     */
    public final void updateState(boolean loading, boolean playing) {
        MutableState state = this.stateFlow;
        if (((VoicePlaybackState) state.getValue()).activeMessageId != null) {
            this.player.getClass();
            if (this.player.currentTimeline().windowCount() != 0) {
                long durationMs = this.getCurrentPositionMs();
                MutableState target = this.stateFlow;
                // Position is clamped at 0, so a negative player position is published as 0.
                long positionMs = MessageUtils.maxLong(this.player.getPositionMs(), 0L);
                // Mask 97 keeps the id, speed and error. Loading, playing, position and duration
                // are replaced.
                VoicePlaybackState updated = VoicePlaybackState.copy((VoicePlaybackState) target.getValue(), null, loading, playing, positionMs, durationMs, null, null, 97);
                target.getClass();
                target.compareAndSet(null, updated);
            }
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
