/*
 * Immutable value holding a sender id, a type string and a list of candidate strings. equals
 * compares all three fields, hashCode mixes all three, and toString prints them.
 */
package app.ice;

import kotlin.jvm.internal.Intrinsics;

import app.util.HashUtil;

import java.util.List;

/**
 * A signaling message carrying ICE candidates between two peers.
 *
 * @property fromUserId    originator user ID
 * @property type          message type
 * @property candidates    list of candidates
 */
public final class SignalPayload {
    public final long   fromUserId;
    public final String type;
    public final List<String> candidates;

    public SignalPayload(long fromUserId, String type, List<String> candidates) {
        // Only type is checked for null. candidates is stored as given.
        Intrinsics.checkNotNullParameter(type, "type");
        this.fromUserId = fromUserId;
        this.type       = type;
        this.candidates = candidates;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignalPayload)) return false;
        SignalPayload other = (SignalPayload) o;
        return fromUserId == other.fromUserId
                && Intrinsics.areEqual(type, other.type)
                && Intrinsics.areEqual(candidates, other.candidates);
    }

    @Override public int hashCode() {
        // Starts from the id's hash times 31, folds in type through HashUtil.combineHash, then
        // adds the list's hash. candidates must be non-null here because its hashCode is called
        // directly. Each part depends only on fields that equals compares.
        return HashUtil.combineHash(type, Long.hashCode(fromUserId) * 31, 31) + candidates.hashCode();
    }

    @Override public String toString() {
        return "SignalPayload(fromUserId=" + fromUserId + ", type=" + type + ", " +
                "candidates=" + candidates + ")";
    }
}
