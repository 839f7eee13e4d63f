package app.remote;

import kotlin.jvm.internal.Intrinsics;

/**
 * message must be non-null; code may be null.
 */
public final class RemoteApiException extends Exception {
    public final String code;

    public RemoteApiException(String message, String code) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
    }

    /** Kotlin callers leave code out; it is then null. */
    public RemoteApiException(String message) {
        this(message, null);
    }
}
