package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;

/**
 * Stand-in for androidx.media3.exoplayer.ExoPlayer (media3 is an AAR on Google's Maven only).
 * Called members only. Builder.build() gives {@link StandInExoPlayer}, which plays through
 * android.media.MediaPlayer.
 */
public interface ExoPlayer extends Player {

    void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus);

    final class Builder {
        private final Context context;
        private boolean handleAudioBecomingNoisy;
        private boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHandleAudioBecomingNoisy(boolean handleAudioBecomingNoisy) {
            if (buildCalled) {
                throw new IllegalStateException();
            }
            this.handleAudioBecomingNoisy = handleAudioBecomingNoisy;
            return this;
        }

        public ExoPlayer build() {
            if (buildCalled) {
                throw new IllegalStateException();
            }
            buildCalled = true;
            // The noisy flag is dropped, so this player never pauses when audio becomes noisy,
            // unlike the library's player with the flag set.
            return new StandInExoPlayer(context);
        }
    }
}
