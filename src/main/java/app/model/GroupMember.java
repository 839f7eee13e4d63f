/*
 * Immutable group member record with userId, username, nickname, identityKeyPublic and role.
 * userId and username always carry values, while nickname and identityKeyPublic may be null but
 * must still appear in serialized input. role defaults to "MEMBER" when absent.
 * GroupMemberSerializer builds instances through the seen-mask constructor, and equality, hashing
 * and text form cover all five properties.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import com.peltatix.app.model.GroupMember$Companion;

@Serializable
public final class GroupMember {
    public static final GroupMember$Companion Companion = new GroupMember$Companion();
    public final String identityKeyPublic;
    public final String nickname;
    public final String role;
    public final long userId;
    public final String username;

    /**
     * Only username and role are null-checked; nickname and identityKeyPublic may be null.
     */
    public GroupMember(long userId, String username, String nickname, String identityKeyPublic, String role) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(role, "role");
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.identityKeyPublic = identityKeyPublic;
        this.role = role;
    }

    // Used by the serializer; bits in seen mark which properties were present in the input
    public GroupMember(int seen, long userId, String username, String nickname, String identityKeyPublic, String role) {
        // Mask 15 covers userId, username, nickname and identityKeyPublic, so input lacking any of
        // them throws, even though nickname and identityKeyPublic accept null. For example, seen =
        // 7 reports identityKeyPublic as missing.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, GroupMemberSerializer.INSTANCE.getDescriptor());
        }
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.identityKeyPublic = identityKeyPublic;
        // Bit 16 is role; when it is clear, role becomes "MEMBER", the same value the serializer
        // leaves out when writing.
        if ((seen & 16) == 0) {
            this.role = "MEMBER";
        } else {
            this.role = role;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupMember)) {
            return false;
        }
        GroupMember groupMember = (GroupMember) other;
        if (this.userId != groupMember.userId || !Intrinsics.areEqual(this.username, groupMember.username) || !Intrinsics.areEqual(this.nickname, groupMember.nickname) || !Intrinsics.areEqual(this.identityKeyPublic, groupMember.identityKeyPublic) || !Intrinsics.areEqual(this.role, groupMember.role)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier chain runs in declaration order, with each null contributing 0; username
        // and role are hashed directly since they are never null.
        int afterUsername = ((Long.hashCode(this.userId) * 31) + this.username.hashCode()) * 31;
        String nickname = this.nickname;
        int afterNickname = (afterUsername + (nickname == null ? 0 : nickname.hashCode())) * 31;
        String identityKeyPublic = this.identityKeyPublic;
        return ((afterNickname + (identityKeyPublic != null ? identityKeyPublic.hashCode() : 0)) * 31) + this.role.hashCode();
    }

    public String toString() {
        return "GroupMember(userId=" + this.userId + ", username=" + this.username + ", nickname=" + this.nickname + ", identityKeyPublic=" + this.identityKeyPublic + ", role=" + this.role + ")";
    }
}
