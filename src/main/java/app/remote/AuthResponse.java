/*
 * Holds the result of an authentication call: access and refresh tokens, the user id and username,
 * plus an optional nickname and avatarVersion. equals and hashCode cover all six fields. Two null
 * optionals compare equal, and a null optional adds 0 to the hash.
 */
package app.remote;

import kotlinx.serialization.Serializable;
import com.peltatix.app.data.remote.AuthResponse$Companion;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AuthResponse {
    public static final AuthResponse$Companion Companion = new AuthResponse$Companion();
    public final String accessToken;
    /**
     * avatarVersion is a boxed Long, so an absent value is null rather than 0.
     */
    public final Long avatarVersion;
    public final String nickname;
    public final String refreshToken;
    public final long userId;
    public final String username;

    /**
     * The low four bits (mask 15) are required, and if any is clear the constructor throws before
     * assigning anything. Bit 16 gates nickname and bit 32 gates avatarVersion: a clear bit yields
     * null whatever argument was passed. For example, mask 15 gives both null, and mask 47 (15|32)
     * keeps only avatarVersion.
     */
    public AuthResponse(int seenMask, long userId, Long avatarVersion, String accessToken, String refreshToken, String username, String nickname) {
        if (15 != (seenMask & 15)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 15, AuthResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.userId = userId;
        this.username = username;
        if ((seenMask & 16) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        if ((seenMask & 32) == 0) {
            this.avatarVersion = null;
        } else {
            this.avatarVersion = avatarVersion;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResponse)) {
            return false;
        }
        AuthResponse authResponse = (AuthResponse) obj;
        return Intrinsics.areEqual(this.accessToken, authResponse.accessToken) && Intrinsics.areEqual(this.refreshToken, authResponse.refreshToken) && this.userId == authResponse.userId && Intrinsics.areEqual(this.username, authResponse.username) && Intrinsics.areEqual(this.nickname, authResponse.nickname) && Intrinsics.areEqual(this.avatarVersion, authResponse.avatarVersion);
    }

    @Override
    public final int hashCode() {
        int hash = app.util.HashUtil.c(this.username, l.ChatStrings.b(this.userId, app.util.HashUtil.c(this.refreshToken, this.accessToken.hashCode() * 31, 31), 31), 31);
        String nickname = this.nickname;
        // Nullable fields add 0 when null. With nickname and avatarVersion both null, the result
        // is just hash * 31.
        int result = (hash + (nickname == null ? 0 : nickname.hashCode())) * 31;
        Long avatarVersion = this.avatarVersion;
        return result + (avatarVersion != null ? avatarVersion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthResponse(accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", avatarVersion=");
        sb.append(this.avatarVersion);
        sb.append(")");
        return sb.toString();
    }
}
