/*
 * A participant identified by a numeric user id; equality, hash and text all derive from that one
 * id.
 */
package app.voice;

import app.util.HashUtil;

public final class UserParticipant implements Participant {

    public final long userId;

    public UserParticipant(long userId) {
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserParticipant)) return false;
        UserParticipant other = (UserParticipant) o;
        return this.userId == other.userId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits of the id, so equal ids always give equal
        // hashes.
        return Long.hashCode(this.userId);
    }

    @Override
    public final String toString() {
        // Starts the builder with the prefix and hands the id and the closing parenthesis to
        // HashUtil.appendLong to finish the text.
        return HashUtil.appendLong(this.userId, ")", new StringBuilder("User(userId="));
    }
}
