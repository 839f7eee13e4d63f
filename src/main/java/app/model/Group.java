/*
 * Immutable ChatTarget subtype keyed by one long groupId, which alone drives equals, hashCode and
 * toString.
 */
package app.model;

public final class Group extends ChatTarget {
    public final long groupId;

    public Group(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Only another Group can match, so a Channel or Direct with the same number is never equal
        // to this one.
        if (!(obj instanceof Group)) return false;
        Group group = (Group) obj;
        return this.groupId == group.groupId;
    }

    @Override
    public final int hashCode() { return Long.hashCode(this.groupId); }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Group(groupId=");
        stringBuilder.append(this.groupId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
