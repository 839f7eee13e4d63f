/*
 * ActionResult holding an error message, the username it concerns, and a flag for whether a code
 * was already requested. Instances compare by value over all three fields.
 */
package app.chat;

import androidx.annotation.NonNull;

public final class ErrorWithCodeStatus implements ActionResult {
    @NonNull
    public final String message;
    @NonNull
    public final String username;
    public final boolean codeAlreadyRequested;

    public ErrorWithCodeStatus(@NonNull String message, @NonNull String username, boolean codeAlreadyRequested) {
        super();
        this.message = message;
        this.username = username;
        this.codeAlreadyRequested = codeAlreadyRequested;
    }

    @NonNull
    public String toString() {
        // The text starts with Error( rather than with the class name.
        return "Error(message=" + this.message + ", username=" + this.username + ", codeAlreadyRequested=" + this.codeAlreadyRequested + ")";
    }

    @Override
    public int hashCode() {
        int messageHash = this.message.hashCode();
        int usernameHash = this.username.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two results that differ only
        // in the flag always hash differently.
        return ((messageHash * 31 + usernameHash) * 31) + Boolean.hashCode(this.codeAlreadyRequested);
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorWithCodeStatus)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!this.message.equals(((ErrorWithCodeStatus) other).message)) {
            return false;
        } else if (!this.username.equals(((ErrorWithCodeStatus) other).username)) {
            return false;
        } else {
            if (this.codeAlreadyRequested != ((ErrorWithCodeStatus) other).codeAlreadyRequested) {
                return false;
            } else {
                return true;
            }
        }
    }
}
