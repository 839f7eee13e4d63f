/*
 * Identifies a direct chat with one peer as a ChatTarget by user id and username, with value
 * equality over both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DirectTarget extends ChatTarget {
    public final long peerUserId;
    public final String peerUsername;

    public DirectTarget(long peerUserId, String peerUsername) {
        this.peerUserId = peerUserId;
        this.peerUsername = peerUsername;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirectTarget)) {
            return false;
        }
        DirectTarget directTarget = (DirectTarget) other;
        if (this.peerUserId != directTarget.peerUserId) {
            return false;
        }
        // The same user id with a different username is not equal.
        return Intrinsics.areEqual(this.peerUsername, directTarget.peerUsername);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computed as 31 times the id hash plus the username hash, consistent with equals.
        // peerUsername must be non-null, or this throws.
        return this.peerUsername.hashCode() + (Long.hashCode(this.peerUserId) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return NavHelpers.appendTwoStrings(new StringBuilder("Direct(peerUserId=").append(this.peerUserId).append(", peerUsername="), this.peerUsername, ")");
    }
}
