package androidx.media3.common;

/**
 * Stand-in for androidx.media3.common.C (media3 is an AAR on Google's Maven only).
 * Called constants only.
 */
public final class C {
    /** A time or duration that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int USAGE_MEDIA = android.media.AudioAttributes.USAGE_MEDIA;
    public static final int AUDIO_CONTENT_TYPE_SPEECH = android.media.AudioAttributes.CONTENT_TYPE_SPEECH;

    private C() {
    }
}
