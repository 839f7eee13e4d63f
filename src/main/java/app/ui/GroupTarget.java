/*
 * Identifies a group chat as a ChatTarget by its numeric id and name, with value equality over
 * both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class GroupTarget extends ChatTarget {
    public final long groupId;
    public final String groupName;

    public GroupTarget(long groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupTarget)) {
            return false;
        }
        GroupTarget groupTarget = (GroupTarget) other;
        if (this.groupId != groupTarget.groupId) {
            return false;
        }
        // The same id with a different name is not equal.
        return Intrinsics.areEqual(this.groupName, groupTarget.groupName);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computed as 31 times the id hash plus the name hash, consistent with equals. groupName
        // must be non-null, or this throws.
        return this.groupName.hashCode() + (Long.hashCode(this.groupId) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return NavHelpers.appendTwoStrings(new StringBuilder("Group(groupId=").append(this.groupId).append(", groupName="), this.groupName, ")");
    }
}
