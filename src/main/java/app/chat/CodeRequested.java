/*
 * Immutable ActionResult carrying a username and a message, with value equality over both fields.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @param username имя пользователя.
 * @param message сообщение.
 */
public final class CodeRequested implements ActionResult {
    @NonNull
    public final String username;
    @NonNull
    public final String message;

    public CodeRequested(@NonNull String username, @NonNull String message) {
        super();
        this.username = username;
        this.message = message;
    }

    @NonNull
    public String toString() {
        return "CodeRequested(username=" + username + ", message=" + message + ")";
    }

    @Override
    public int hashCode() {
        // Combines the hashes as username * 31 + message, so swapping the two strings generally
        // changes the hash.
        return username.hashCode() * 31 + message.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equal only to another CodeRequested whose username and message both match; any other
        // ActionResult type is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeRequested)) {
            return false;
        }
        if (!username.equals(((CodeRequested) other).username)) {
            return false;
        }
        if (!message.equals(((CodeRequested) other).message)) {
            return false;
        }
        return true;
    }
}
