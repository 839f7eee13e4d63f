package androidx.media3.common;

/**
 * Stand-in for androidx.media3.common.AudioAttributes (media3 is an AAR on Google's Maven only).
 * Called members only; the stand-in player hands them to android.media.MediaPlayer.
 */
public final class AudioAttributes {
    public final int usage;
    public final int contentType;

    private AudioAttributes(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    /** Stand-in only: the platform attributes the stand-in player hands to MediaPlayer. */
    public android.media.AudioAttributes toPlatformAttributes() {
        return new android.media.AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
    }

    public static final class Builder {
        private int usage = C.USAGE_MEDIA;
        private int contentType = android.media.AudioAttributes.CONTENT_TYPE_UNKNOWN;

        public Builder setUsage(int usage) {
            this.usage = usage;
            return this;
        }

        public Builder setContentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public AudioAttributes build() {
            return new AudioAttributes(usage, contentType);
        }
    }
}
