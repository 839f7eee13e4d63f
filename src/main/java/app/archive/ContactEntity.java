/*
 * Immutable value holder for one contact row: a user id, a required username and four nullable
 * fields. equals and hashCode both use all six fields, so equal rows hash alike, and toString
 * prints every field by name.
 */
package app.archive;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ContactEntity {
    public final Long avatarVersion;
    public final String identityKeyPublicBase64;
    public final String localAlias;
    public final String nickname;
    public final long userId;
    public final String username;

    public ContactEntity(long userId, String username, String nickname, String identityKeyPublicBase64, Long avatarVersion, String localAlias) {
        // A null username is rejected here with an exception, so every instance has a non-null
        // username while the other strings and avatarVersion may be null.
        Intrinsics.checkNotNullParameter(username, "username");
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.identityKeyPublicBase64 = identityKeyPublicBase64;
        this.avatarVersion = avatarVersion;
        this.localAlias = localAlias;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactEntity)) {
            return false;
        }
        ContactEntity contactEntity = (ContactEntity) other;
        // Intrinsics.areEqual treats two nulls as equal, so two rows with the same id and the same
        // null fields compare equal.
        return this.userId == contactEntity.userId && Intrinsics.areEqual(this.username, contactEntity.username) && Intrinsics.areEqual(this.nickname, contactEntity.nickname) && Intrinsics.areEqual(this.identityKeyPublicBase64, contactEntity.identityKeyPublicBase64) && Intrinsics.areEqual(this.avatarVersion, contactEntity.avatarVersion) && Intrinsics.areEqual(this.localAlias, contactEntity.localAlias);
    }

    @Override
    public final int hashCode() {
        // The userId hash times 31 is passed with the username to HashUtil.combine; each later
        // field is then added and the running sum multiplied by 31, except after the last field.
        int withUsername = HashUtil.combine(this.username, Long.hashCode(this.userId) * 31, 31);
        String nickname = this.nickname;
        // A null field adds 0; for example, with withUsername at 5 and nickname null, withNickname
        // is 5 × 31 = 155.
        int withNickname = (withUsername + (nickname == null ? 0 : nickname.hashCode())) * 31;
        String identityKey = this.identityKeyPublicBase64;
        int withIdentityKey = (withNickname + (identityKey == null ? 0 : identityKey.hashCode())) * 31;
        Long avatar = this.avatarVersion;
        int withAvatarVersion = (withIdentityKey + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String alias = this.localAlias;
        return withAvatarVersion + (alias != null ? alias.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContactEntity(userId=");
        builder.append(this.userId);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", nickname=");
        builder.append(this.nickname);
        builder.append(", identityKeyPublicBase64=");
        builder.append(this.identityKeyPublicBase64);
        builder.append(", avatarVersion=");
        builder.append(this.avatarVersion);
        builder.append(", localAlias=");
        // The alias and the closing parenthesis go through HashUtil.appendTwoStrings, and the
        // string it returns is the result.
        return HashUtil.appendTwoStrings(builder, this.localAlias, ")");
    }
}
