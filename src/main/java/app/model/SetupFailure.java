/*
 * A setup state that carries a failure message. Two instances are equal when their messages are
 * equal, and toString labels the message as Fail.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SetupFailure implements SetupState {

    public final String message;

    /**
     * The message is stored as given, with no null check in the constructor.
     */
    public SetupFailure(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetupFailure)) {
            return false;
        }
        SetupFailure that = (SetupFailure) other;
        return Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Fail(message=" + this.message + ')';
    }
}
