package androidx.media3.common;

/**
 * Stand-in for androidx.media3.common.PlaybackException (media3 is an AAR on Google's Maven
 * only). Called members only.
 */
public class PlaybackException extends Exception {
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;

    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
