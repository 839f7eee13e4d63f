/*
 * A participant identified only by whether it is the current user. Equality, hash and text all
 * follow that one flag, so any two instances with the same flag are interchangeable.
 */
package app.voice;

public final class DirectParticipant implements Participant {

    public final boolean isCurrentUser;

    public DirectParticipant(boolean isCurrentUser) {
        this.isCurrentUser = isCurrentUser;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DirectParticipant)) return false;
        DirectParticipant other = (DirectParticipant) o;
        return this.isCurrentUser == other.isCurrentUser;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so instances that are equal
        // always hash alike.
        return Boolean.hashCode(this.isCurrentUser);
    }

    @Override
    public final String toString() {
        return "DirectParticipant(isCurrentUser=" + this.isCurrentUser + ")";
    }
}
