package androidx.media3.exoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the media3 ExoPlayer implementation (media3 is an AAR on Google's Maven only):
 * one media item played by android.media.MediaPlayer, with ExoPlayer's states (idle,
 * buffering, ready, ended), play-when-ready, seeking, speed and listener callbacks. Callbacks
 * arrive on the looper of the thread that built the player.
 */
final class StandInExoPlayer implements ExoPlayer, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener {
    private final Context context;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private AudioAttributes audioAttributes;
    private MediaItem mediaItem;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private float speed = 1f;

    StandInExoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        // The focus flag is ignored, so this player never requests or gives up audio focus,
        // whereas ExoPlayer with the flag set takes focus on play and pauses when focus is lost.
        this.audioAttributes = audioAttributes;
        if (mediaPlayer != null) {
            mediaPlayer.setAudioAttributes(audioAttributes.toPlatformAttributes());
        }
    }

    @Override
    public void setMediaItem(MediaItem item) {
        boolean wasPrepared = playbackState != STATE_IDLE;
        releaseMediaPlayer();
        mediaItem = item;
        // A prepared player loads the new item at once, as ExoPlayer does.
        if (wasPrepared) {
            startPreparing();
        }
    }

    @Override
    public void prepare() {
        if (playbackState != STATE_IDLE) {
            return;
        }
        if (mediaItem == null) {
            update(STATE_ENDED, playWhenReady);
            return;
        }
        startPreparing();
    }

    private void startPreparing() {
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        prepared = false;
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnSeekCompleteListener(this);
        try {
            if (audioAttributes != null) {
                player.setAudioAttributes(audioAttributes.toPlatformAttributes());
            }
            Uri uri = mediaItem.localConfiguration.uri;
            if ("file".equals(uri.getScheme())) {
                player.setDataSource(uri.getPath());
            } else {
                player.setDataSource(context, uri);
            }
            update(STATE_BUFFERING, playWhenReady);
            player.prepareAsync();
        } catch (Exception e) {
            // Every failure is reported with the one IO code, whereas ExoPlayer picks a code that
            // matches the cause.
            fail(new PlaybackException(e.getMessage(), e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
        }
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        if (player != mediaPlayer) {
            return;
        }
        prepared = true;
        update(STATE_READY, playWhenReady);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if (player == mediaPlayer) {
            update(STATE_ENDED, playWhenReady);
        }
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        if (player == mediaPlayer) {
            fail(new PlaybackException("MediaPlayer error " + what + "/" + extra, null,
                    PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
        }
        return true;
    }

    private void fail(PlaybackException error) {
        releaseMediaPlayer();
        for (Listener listener : listeners) {
            listener.onPlayerError(error);
        }
        update(STATE_IDLE, playWhenReady);
    }

    /** Moves to the given state, starts or pauses MediaPlayer to match, and tells the listeners. */
    private void update(int newState, boolean newPlayWhenReady) {
        boolean wasPlaying = isPlaying();
        int oldState = playbackState;
        playbackState = newState;
        playWhenReady = newPlayWhenReady;
        boolean nowPlaying = isPlaying();
        if (mediaPlayer != null && prepared) {
            if (nowPlaying && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                applySpeed();
            } else if (!nowPlaying && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        if (oldState != newState) {
            for (Listener listener : listeners) {
                listener.onPlaybackStateChanged(newState);
            }
        }
        if (wasPlaying != nowPlaying) {
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(nowPlaying);
            }
        }
    }

    private void applySpeed() {
        // MediaPlayer starts playing when given a speed, so it is only set while playing.
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            prepared = false;
            player.release();
        }
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        update(playbackState, playWhenReady);
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void seekTo(long positionMs) {
        // Before the item is prepared, a seek is dropped, unlike ExoPlayer, which keeps the
        // position and starts from it once the item loads.
        if (mediaPlayer == null || !prepared) {
            return;
        }
        // Only a seek from the ended state moves to buffering here; from ready the state stays
        // ready, whereas ExoPlayer reports buffering for any seek until it completes.
        mediaPlayer.seekTo((int) positionMs);
        // Seeking back from the end buffers the item, as ExoPlayer does; it is ready once the seek completes.
        if (playbackState == STATE_ENDED) {
            update(STATE_BUFFERING, playWhenReady);
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
        if (player == mediaPlayer && playbackState == STATE_BUFFERING) {
            update(STATE_READY, playWhenReady);
        }
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        this.speed = speed;
        applySpeed();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        if (mediaPlayer == null || !prepared) {
            return C.TIME_UNSET;
        }
        int duration = mediaPlayer.getDuration();
        return duration < 0 ? C.TIME_UNSET : duration;
    }

    @Override
    public Timeline getCurrentTimeline() {
        return new Timeline(mediaItem == null ? 0 : 1);
    }

    @Override
    public void stop() {
        releaseMediaPlayer();
        update(STATE_IDLE, playWhenReady);
    }

    @Override
    public void release() {
        releaseMediaPlayer();
        listeners.clear();
    }
}
