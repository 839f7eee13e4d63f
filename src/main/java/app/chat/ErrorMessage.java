/*
 * AttachmentSource variant carrying one message string, with value equality on that string.
 */
package app.chat;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/** Ошибка с текстом сообщения. */
public final class ErrorMessage implements AttachmentSource {
    public final String message;

    public ErrorMessage(String message) {
        super();
        this.message = message;
    }

    @NonNull
    public String toString() {
        return new StringBuilder().append("Error(message=").append(this.message).append(")").toString();
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorMessage)) return false;
        // areEqual compares the two messages with equals and counts two nulls as equal.
        if (!Intrinsics.areEqual(this.message, ((ErrorMessage)other).message)) return false;
        return true;
    }
}
