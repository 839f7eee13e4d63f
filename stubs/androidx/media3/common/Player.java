/*
 * Player states, listener callbacks and playback controls; each listener callback defaults to
 * doing nothing.
 */
package androidx.media3.common;

/**
 * Stand-in for androidx.media3.common.Player (media3 is an AAR on Google's Maven only).
 * Called members only.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayerError(PlaybackException error) {
        }
    }

    void addListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void play();

    void pause();

    void setPlayWhenReady(boolean playWhenReady);

    boolean isPlaying();

    int getPlaybackState();

    void seekTo(long positionMs);

    void setPlaybackSpeed(float speed);

    long getCurrentPosition();

    long getDuration();

    Timeline getCurrentTimeline();

    void stop();

    void release();
}
