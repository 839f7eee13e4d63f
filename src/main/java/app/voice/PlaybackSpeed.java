package app.voice;

/**
 * Voice message playback speeds; speed is the rate handed to the player.
 */
public enum PlaybackSpeed {
    NORMAL(1.0f),
    FAST(1.5f),
    FASTEST(2.0f);

    public final float speed;

    PlaybackSpeed(float speed) {
        this.speed = speed;
    }
}
