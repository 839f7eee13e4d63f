/*
 * A stream event that carries an error message, compared and hashed by that message alone.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashUtil;

/**
 * Inside package app.remote the simple name Error refers to this class, not java.lang.Error,
 * because same-package types take precedence over java.lang.
 */
public final class Error implements StreamEvent {
    public final String message;

    public Error(String message) {
        // Null is rejected here, so message.hashCode() below needs no null check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Error) && Intrinsics.areEqual(this.message, ((Error) obj).message);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.appendTwoStrings(new StringBuilder("Error(message="), this.message, ")");
    }
}
