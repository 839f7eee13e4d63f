/*
 * Pairs a user id with an optional seen time. Equality requires the same id and either two null
 * times or two equal ones, and hashCode combines the id's Long hash with the time's hash or 0.
 */
package app.model;

public final class StatusViewer {

    public final long userId;

    public final Long seenAt;

    public StatusViewer(long userId, Long seenAt) {
        this.userId = userId;
        this.seenAt = seenAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusViewer)) {
            return false;
        }
        StatusViewer that = (StatusViewer) other;
        return this.userId == that.userId
                && (this.seenAt != null ? this.seenAt.equals(that.seenAt) : that.seenAt == null);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.userId);
        // Example: userId 5 with no seen time hashes to 31 * 5 + 0 = 155.
        result = 31 * result + (this.seenAt != null ? this.seenAt.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StatusViewer(userId=" + this.userId + ", seenAt=" + this.seenAt + ")";
    }
}
