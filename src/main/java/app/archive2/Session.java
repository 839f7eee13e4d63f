/*
 * Immutable login session with value semantics. The constructor null-checks username and both
 * tokens, equals compares all seven fields, hashCode combines them with multiplier 31, and
 * toString prints each one. nickname, avatarVersion and inviteCode are optional and may be null.
 */
package app.archive2;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashUtil;

public final class Session {
    public final String accessToken;
    public final Long avatarVersion;
    public final String inviteCode;
    public final String nickname;
    public final String refreshToken;
    public final long userId;
    public final String username;

    public Session(long userId, String username, String nickname, Long avatarVersion, String accessToken, String refreshToken, String inviteCode) {
        // Each check throws NullPointerException naming the parameter, so a partial session cannot
        // be built.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.avatarVersion = avatarVersion;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.inviteCode = inviteCode;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Session)) {
            return false;
        }
        Session that = (Session) o;
        // The id is compared by value first, then each reference field through areEqual, where two
        // nulls count as equal.
        if (this.userId != that.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, that.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarVersion, that.avatarVersion)) {
            return false;
        }
        // Two sessions of one user with different tokens are unequal.
        if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, that.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteCode, that.inviteCode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The three required strings go through HashUtil.hashString. The optional fields add 0 for
        // null before multiplying by 31.
        int result = Long.hashCode(this.userId) * 31;
        result = HashUtil.hashString(this.username, result, 31);
        String str = this.nickname;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.avatarVersion;
        result = (result + (l == null ? 0 : l.hashCode())) * 31;
        result = HashUtil.hashString(this.accessToken, result, 31);
        result = HashUtil.hashString(this.refreshToken, result, 31);
        String str2 = this.inviteCode;
        // inviteCode is added last, without a final multiply.
        int h = str2 != null ? str2.hashCode() : 0;
        return result + h;
    }

    public String toString() {
        // HashUtil.appendTwoStrings appends the final inviteCode and the closing parenthesis.
        return HashUtil.appendTwoStrings(new StringBuilder("Session(userId=").append(this.userId).append(", username=").append(this.username)
                .append(", nickname=").append(this.nickname).append(", avatarVersion=").append(this.avatarVersion).append(", accessToken=").append(this.accessToken)
                .append(", refreshToken=").append(this.refreshToken).append(", inviteCode="), this.inviteCode, ")");
    }
}
