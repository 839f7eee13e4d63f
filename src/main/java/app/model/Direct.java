/*
 * Immutable ChatTarget subtype keyed by one long peerUserId, which alone drives equals, hashCode
 * and toString.
 */
package app.model;

public final class Direct extends ChatTarget {
    public final long peerUserId;

    public Direct(long peerUserId) {
        this.peerUserId = peerUserId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Only another Direct can match, so a Channel or Group carrying the same number is never
        // equal to this one.
        if (!(obj instanceof Direct)) return false;
        Direct direct = (Direct) obj;
        return this.peerUserId == direct.peerUserId;
    }

    @Override
    public final int hashCode() { return Long.hashCode(this.peerUserId); }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Direct(peerUserId=");
        stringBuilder.append(this.peerUserId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
