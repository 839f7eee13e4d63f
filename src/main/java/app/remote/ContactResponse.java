/*
 * Immutable contact record decoded from a remote response, with a numeric user id, a username and
 * optional profile details. The mask-checked constructor is the only way the shown code builds it.
 * Four fields must be present in input, while the five after them fall back to null when absent.
 * equals, hashCode and toString each cover all nine fields in declaration order, with null fields
 * comparing equal to each other and hashing as 0.
 */
package app.remote;

import com.peltatix.app.data.remote.ContactResponse$Companion;

@kotlinx.serialization.Serializable
public final class ContactResponse {
    public static final ContactResponse$Companion Companion = new ContactResponse$Companion();

    public final long userId;

    public final String username;

    public final String nickname;

    public final String identityKeyPublic;

    /**
     * Boxed so that an absent version stays null rather than 0.
     */
    public final Long avatarVersion;

    public final String gender;

    public final String inviteCode;

    public final String appVersion;

    /**
     * Boxed for the same reason: absent means null, not 0.
     */
    public final Integer appVersionCode;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactResponse)) {
            return false;
        }
        ContactResponse other = (ContactResponse) obj;
        return this.userId == other.userId && kotlin.jvm.internal.Intrinsics.areEqual(this.username, other.username) && kotlin.jvm.internal.Intrinsics.areEqual(this.nickname, other.nickname) && kotlin.jvm.internal.Intrinsics.areEqual(this.identityKeyPublic, other.identityKeyPublic) && kotlin.jvm.internal.Intrinsics.areEqual(this.avatarVersion, other.avatarVersion) && kotlin.jvm.internal.Intrinsics.areEqual(this.gender, other.gender) && kotlin.jvm.internal.Intrinsics.areEqual(this.inviteCode, other.inviteCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.appVersion, other.appVersion) && kotlin.jvm.internal.Intrinsics.areEqual(this.appVersionCode, other.appVersionCode);
    }

    @Override
    public final int hashCode() {
        // The running hash multiplies by 31 before each next field. username is hashed directly,
        // while nickname and every later field contribute 0 when null.
        int hash = ((((Long.hashCode(this.userId) * 31) + this.username.hashCode()) * 31) + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31;
        String identityKey = this.identityKeyPublic;
        int hash2 = (hash + (identityKey == null ? 0 : identityKey.hashCode())) * 31;
        Long avatar = this.avatarVersion;
        int hash3 = (hash2 + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String genderValue = this.gender;
        int hash4 = (hash3 + (genderValue == null ? 0 : genderValue.hashCode())) * 31;
        String invite = this.inviteCode;
        int hash5 = (hash4 + (invite == null ? 0 : invite.hashCode())) * 31;
        String version = this.appVersion;
        int hash6 = (hash5 + (version == null ? 0 : version.hashCode())) * 31;
        Integer versionCode = this.appVersionCode;
        return hash6 + (versionCode != null ? versionCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ContactResponse(userId=" + this.userId + ", username=" + this.username + ", nickname=" + this.nickname + ", identityKeyPublic=" + this.identityKeyPublic + ", avatarVersion=" + this.avatarVersion + ", gender=" + this.gender + ", inviteCode=" + this.inviteCode + ", appVersion=" + this.appVersion + ", appVersionCode=" + this.appVersionCode + ")";
    }

    // Deserialization constructor: seenMask flags the fields that were present.
    public ContactResponse(int seenMask, long userId, String username, String nickname, String identityKeyPublic, Long avatarVersion, String gender, String inviteCode, String appVersion, Integer appVersionCode) {
        // Mask 15 covers bits 1, 2, 4 and 8, so userId, username, nickname and identityKeyPublic
        // must all appear. For seenMask 23, 23 & 15 is 7, so identityKeyPublic is reported
        // missing.
        if (15 != (seenMask & 15)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 15, ContactResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.identityKeyPublic = identityKeyPublic;
        // Bits 16 through 256 belong to the five optional fields. A clear bit stores null whatever
        // argument was passed, so seenMask 15 yields null for all five.
        if ((seenMask & 16) == 0) {
            this.avatarVersion = null;
        } else {
            this.avatarVersion = avatarVersion;
        }
        if ((seenMask & 32) == 0) {
            this.gender = null;
        } else {
            this.gender = gender;
        }
        if ((seenMask & 64) == 0) {
            this.inviteCode = null;
        } else {
            this.inviteCode = inviteCode;
        }
        if ((seenMask & 128) == 0) {
            this.appVersion = null;
        } else {
            this.appVersion = appVersion;
        }
        if ((seenMask & 256) == 0) {
            this.appVersionCode = null;
        } else {
            this.appVersionCode = appVersionCode;
        }
    }
}
