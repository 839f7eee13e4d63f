/*
 * Immutable holder of one user's profile with value semantics. equals compares all ten fields in
 * declaration order, hashCode folds the same ten fields with multiplier 31, and toString prints
 * every field. Only username is required. Every other reference field may be null, and null takes
 * part in equality and hashing like any value.
 */
package app.archive2;

import kotlin.jvm.internal.Intrinsics;
import l.ChatStrings;
import app.util.HashUtil;

public final class ProfileDetails {
    public final Integer age;
    public final Long avatarVersion;
    public final Long deletionRequestedAt;
    public final String gender;
    public final String inviteCode;
    public final String nickname;
    public final String telegramUsername;
    public final boolean telegramLinked;
    public final long userId;
    public final String username;

    public ProfileDetails(long userId, String username, String nickname, Long avatarVersion, Integer age, String gender, String telegramUsername, boolean telegramLinked, String inviteCode, Long deletionRequestedAt) {
        // Throws NullPointerException for a null username before any field is set.
        Intrinsics.checkNotNullParameter(username, "username");
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.avatarVersion = avatarVersion;
        this.age = age;
        this.gender = gender;
        this.telegramUsername = telegramUsername;
        this.telegramLinked = telegramLinked;
        this.inviteCode = inviteCode;
        this.deletionRequestedAt = deletionRequestedAt;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileDetails)) {
            return false;
        }
        ProfileDetails that = (ProfileDetails) o;
        // The primitive id is compared first, before any boxed or String field.
        if (this.userId != that.userId) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise calls equals, so boxed Long and Integer
        // values compare by value.
        if (!Intrinsics.areEqual(this.username, that.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarVersion, that.avatarVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.age, that.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, that.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telegramUsername, that.telegramUsername)) {
            return false;
        }
        if (this.telegramLinked != that.telegramLinked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteCode, that.inviteCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletionRequestedAt, that.deletionRequestedAt)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Starts from the id's hash times 31. Each later field adds its hash, or 0 for null, then
        // multiplies by 31 again.
        int result = Long.hashCode(this.userId) * 31;
        result = HashUtil.hashString(this.username, result, 31);
        String str = this.nickname;
        // For example, a null nickname leaves result at (result + 0) * 31.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.avatarVersion;
        result = (result + (l == null ? 0 : l.hashCode())) * 31;
        Integer i = this.age;
        result = (result + (i == null ? 0 : i.hashCode())) * 31;
        String str2 = this.gender;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.telegramUsername;
        // telegramLinked is mixed in through ChatStrings.combineBoolean, between telegramUsername
        // and inviteCode.
        result = ChatStrings.combineBoolean((result + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.telegramLinked);
        String str4 = this.inviteCode;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        Long l2 = this.deletionRequestedAt;
        // The last field is added without a final multiply, matching the usual 31-based scheme.
        return result + (l2 != null ? l2.hashCode() : 0);
    }

    @Override public String toString() {
        // Nulls print as the text null, so a profile without a nickname shows nickname=null.
        return "ProfileDetails(userId=" + this.userId + ", username=" + this.username + ", nickname=" + this.nickname + ", avatarVersion=" + this.avatarVersion + ", age=" + this.age + ", gender=" + this.gender + ", telegramUsername=" + this.telegramUsername + ", telegramLinked=" + this.telegramLinked + ", inviteCode=" + this.inviteCode + ", deletionRequestedAt=" + this.deletionRequestedAt + ")";
    }
}
