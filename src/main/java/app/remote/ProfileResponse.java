/*
 * User profile value read through ProfileResponseSerializer. userId, username and nickname are
 * required, while avatarVersion, age, gender, telegramUsername, telegramLinked, inviteCode and
 * deletionRequestedAt are optional. The mask constructor is the only constructor here, and it
 * turns each absent optional field into null or, for telegramLinked, false. equals, hashCode and
 * toString each take all ten fields into account.
 */
package app.remote;

import l.ChatStrings;
import app.util.HashUtil;
import com.peltatix.app.data.remote.ProfileResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ProfileResponse {
    public static final ProfileResponse$Companion Companion = new ProfileResponse$Companion();
    public final Long avatarVersion;
    public final Integer age;
    public final Long deletionRequestedAt;
    public final String gender;
    public final String inviteCode;
    public final String nickname;
    public final boolean telegramLinked;
    public final String telegramUsername;
    public final long userId;
    public final String username;

    /**
     * Bits 1, 2 and 4 (mask 7) stand for userId, username and nickname, and all three must be set.
     * Bits 8 through 512 cover the optional fields in descriptor order. For example, i = 135 (7 +
     * 128) keeps telegramLinked from z and sets every other optional field to null.
     */
    public ProfileResponse(int i, long j, String str, String str2, Long l, Integer num, String str3, String str4, boolean z, String str5, Long l2) {
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, ProfileResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = j;
        this.username = str;
        // nickname is a required key even though its type allows null, so a payload may send it as
        // null but may not leave it out.
        this.nickname = str2;
        if ((i & 8) == 0) {
            this.avatarVersion = null;
        } else {
            this.avatarVersion = l;
        }
        if ((i & 16) == 0) {
            this.age = null;
        } else {
            this.age = num;
        }
        if ((i & 32) == 0) {
            this.gender = null;
        } else {
            this.gender = str3;
        }
        if ((i & 64) == 0) {
            this.telegramUsername = null;
        } else {
            this.telegramUsername = str4;
        }
        // A missing telegramLinked becomes false. The serializer likewise omits the field when it
        // is false, unless defaults are requested.
        if ((i & 128) == 0) {
            this.telegramLinked = false;
        } else {
            this.telegramLinked = z;
        }
        if ((i & 256) == 0) {
            this.inviteCode = null;
        } else {
            this.inviteCode = str5;
        }
        if ((i & 512) == 0) {
            this.deletionRequestedAt = null;
        } else {
            this.deletionRequestedAt = l2;
        }
    }

    /**
     * Returns false at the first differing field. The boxed and nullable fields compare through
     * Intrinsics.areEqual, so two nulls count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileResponse)) {
            return false;
        }
        ProfileResponse profileResponse = (ProfileResponse) obj;
        if (this.userId != profileResponse.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, profileResponse.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, profileResponse.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarVersion, profileResponse.avatarVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.age, profileResponse.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, profileResponse.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telegramUsername, profileResponse.telegramUsername)) {
            return false;
        }
        if (this.telegramLinked != profileResponse.telegramLinked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteCode, profileResponse.inviteCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.deletionRequestedAt, profileResponse.deletionRequestedAt);
    }

    /**
     * Starts from Long.hashCode(userId) * 31 and mixes in username through HashUtil.combineString.
     * It then adds each nullable field as 0 when null, multiplying by 31 between fields.
     * telegramLinked is folded in through ChatStrings.combineBoolean before inviteCode and
     * deletionRequestedAt are added.
     */
    public int hashCode() {
        return ((ChatStrings.combineBoolean(
                (((((HashUtil.combineString(this.username, Long.hashCode(this.userId) * 31, 31)
                        + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31
                        + (this.avatarVersion == null ? 0 : this.avatarVersion.hashCode())) * 31
                        + (this.age == null ? 0 : this.age.hashCode())) * 31
                        + (this.gender == null ? 0 : this.gender.hashCode())) * 31
                        + (this.telegramUsername == null ? 0 : this.telegramUsername.hashCode())) * 31,
                31, this.telegramLinked)
                + (this.inviteCode == null ? 0 : this.inviteCode.hashCode())) * 31)
                + (this.deletionRequestedAt != null ? this.deletionRequestedAt.hashCode() : 0);
    }

    public String toString() {
        return "ProfileResponse(userId=" + this.userId + ", username=" + this.username + ", nickname=" + this.nickname + ", avatarVersion=" + this.avatarVersion + ", age=" + this.age + ", gender=" + this.gender + ", telegramUsername=" + this.telegramUsername + ", telegramLinked=" + this.telegramLinked + ", inviteCode=" + this.inviteCode + ", deletionRequestedAt=" + this.deletionRequestedAt + ")";
    }

}
