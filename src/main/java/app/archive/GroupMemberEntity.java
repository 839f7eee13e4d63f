/*
 * Immutable value for one group member row, with equality, hashing and text over all six fields.
 * GroupQueryCallable builds it from cursor columns of the same names, and GroupDao inserts lists
 * of it.
 */
package app.archive;

import app.util.HashUtil;
import l.ChatStrings;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMemberEntity {

    public final long groupId;

    public final long userId;

    public final String username;

    public final String nickname;

    public final String identityKeyPublicBase64;

    public final String role;

    /**
     * Only username and role are checked, and a null in either makes the constructor throw.
     * nickname and identityKeyPublicBase64 may be null.
     */
    public GroupMemberEntity(final long groupId, final long userId, final String username, final String nickname, final String identityKeyPublicBase64, final String role) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(role, "role");
        this.groupId = groupId;
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.identityKeyPublicBase64 = identityKeyPublicBase64;
        this.role = role;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupMemberEntity)) {
            return false;
        } else {
            final GroupMemberEntity groupMemberEntity = (GroupMemberEntity) other;
            // Returns false at the first field that differs, starting with the two long
            // comparisons. Nullable strings go through areEqual, so two nulls count as equal.
            if (groupId != groupMemberEntity.groupId) return false;
            if (userId != groupMemberEntity.userId) return false;
            if (!Intrinsics.areEqual(username, groupMemberEntity.username))
                return false;
            if (!Intrinsics.areEqual(nickname, groupMemberEntity.nickname))
                return false;
            if (!Intrinsics.areEqual(identityKeyPublicBase64, groupMemberEntity.identityKeyPublicBase64))
                return false;
            if (!Intrinsics.areEqual(role, groupMemberEntity.role)) return false;
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(groupId) * 31;
        result = ChatStrings.combineLong(userId, result, 31);
        result = HashUtil.combine(username, result, 31);
        String str = nickname;
        // A null nickname or identity key adds 0 before scaling, so with result 5 this line yields
        // (5 + 0) * 31 = 155.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = identityKeyPublicBase64;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result += role.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // A null nickname or key prints as null, for example GroupMemberEntity(groupId=2,
        // userId=9, username=u1, nickname=null, and so on.
        final StringBuilder sb = new StringBuilder("GroupMemberEntity(groupId=").append(groupId).append(", userId=").append(userId).append(", username=").append(username).append(", nickname=").append(nickname).append(", identityKeyPublicBase64=").append(identityKeyPublicBase64).append(", role=");
        return HashUtil.appendTwoStrings(sb, role, ")");
    }
}
