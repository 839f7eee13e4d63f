/*
 * Immutable record of a signed-in account: a local id, the user id and name, an optional nickname,
 * avatar version and invite code, and a non-null access and refresh token pair. copy builds a
 * changed session while keeping id, userId and username fixed, and equals, hashCode and toString
 * each cover all eight fields.
 */
package app.archive;

import app.util.HashUtil;
import l.ChatStrings;
import kotlin.jvm.internal.Intrinsics;

public final class Session {
    public final int id;
    public final long userId;
    public final String username;
    public final String nickname;
    public final Long avatarVersion;
    public final String accessToken;
    public final String refreshToken;
    public final String inviteCode;

    /**
     * username and both tokens must be non-null, and the checks throw before any field is set.
     */
    public Session(int id, long userId, String username, String nickname, Long avatarVersion, String accessToken, String refreshToken, String inviteCode) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.avatarVersion = avatarVersion;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.inviteCode = inviteCode;
    }

    // Bits 8, 0x10, 0x20, 0x40 and 0x80 of the mask keep the session's own value instead of the argument.
    public static Session copy(Session session, String nickname, Long avatarVersion, String accessToken, String refreshToken, String inviteCode, int mask) {
        // id, userId and username always come from the source session, so mask bits 1, 2 and 4
        // change nothing, and a clear bit takes the argument even when it is null. Example: mask
        // 0x60 keeps both tokens but replaces nickname, avatarVersion and inviteCode with the
        // arguments.
        int id = session.id;
        long userId = session.userId;
        String username = session.username;
        String newNickname = (mask & 8) != 0 ? session.nickname : nickname;
        Long newAvatarVersion = (mask & 0x10) != 0 ? session.avatarVersion : avatarVersion;
        String newAccessToken;
        if ((mask & 0x20) != 0) {
            newAccessToken = session.accessToken;
        } else {
            newAccessToken = accessToken;
        }
        String newRefreshToken;
        if ((mask & 0x40) != 0) {
            newRefreshToken = session.refreshToken;
        } else {
            newRefreshToken = refreshToken;
        }
        String newInviteCode = (mask & 0x80) != 0 ? session.inviteCode : inviteCode;
        // The token checks run after selection, so a null token argument is accepted only when its
        // mask bit keeps the session's value; otherwise the check throws.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(newAccessToken, "accessToken");
        Intrinsics.checkNotNullParameter(newRefreshToken, "refreshToken");
        return new Session(id, userId, username, newNickname, newAvatarVersion, newAccessToken, newRefreshToken, newInviteCode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Session)) {
            return false;
        } else {
            Session session = (Session)other;
            // All eight fields count, tokens included, so the same account before and after a
            // token refresh compares unequal.
            if (this.id != session.id) {
                return false;
            } else if (this.userId != session.userId) {
                return false;
            } else if (!Intrinsics.areEqual(this.username, session.username)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickname, session.nickname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatarVersion, session.avatarVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accessToken, session.accessToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.refreshToken, session.refreshToken)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.inviteCode, session.inviteCode);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them; plain steps are hash = (hash +
        // fieldHash) * 31 with a null adding 0, and userId and the non-null strings go through
        // helpers using the same multiplier.
        int idHash = Integer.hashCode(this.id) * 31;
        int userIdHash = ChatStrings.mixLong(this.userId, idHash, 31);
        int usernameHash = HashUtil.mixString(this.username, userIdHash, 31);
        String nickname = this.nickname;
        int nicknameHash = (usernameHash + (nickname == null ? 0 : nickname.hashCode())) * 31;
        Long avatarVersion = this.avatarVersion;
        int avatarHash = (nicknameHash + (avatarVersion == null ? 0 : avatarVersion.hashCode())) * 31;
        int accessHash = HashUtil.mixString(this.accessToken, avatarHash, 31);
        int refreshHash = HashUtil.mixString(this.refreshToken, accessHash, 31);
        String inviteCode = this.inviteCode;
        return refreshHash + (inviteCode != null ? inviteCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The label reads SessionEntity and every field is printed in declaration order; the
        // helper appends the invite code and the closing parenthesis.
        builder.append("SessionEntity(");
        builder.append("id=");
        builder.append(this.id);
        builder.append(", ");
        builder.append("userId=");
        builder.append(this.userId);
        builder.append(", ");
        builder.append("username=");
        builder.append(this.username);
        builder.append(", ");
        builder.append("nickname=");
        builder.append(this.nickname);
        builder.append(", ");
        builder.append("avatarVersion=");
        builder.append(this.avatarVersion);
        builder.append(", ");
        builder.append("accessToken=");
        builder.append(this.accessToken);
        builder.append(", ");
        builder.append("refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", ");
        builder.append("inviteCode=");
        return HashUtil.appendTwoStrings(builder, this.inviteCode, ")");
    }
}
