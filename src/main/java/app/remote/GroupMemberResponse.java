/*
 * Immutable value for one group member: user id, username, nickname, identity key, an optional
 * avatar version and a role. The mask constructor requires bits 0-3 and fills the two optional
 * fields with defaults when their bits are clear. Bits 16 and 32 stand for avatarVersion and role,
 * so the bit order does not follow the parameter order. equals, hashCode and toString cover all
 * six fields.
 */
package app.remote;

import kotlinx.serialization.internal.PluginExceptionsKt;
import com.peltatix.app.data.remote.GroupMemberResponse$Companion;
import app.util.HashUtil;
import kotlinx.serialization.Serializable;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GroupMemberResponse {
   public static final GroupMemberResponse$Companion Companion = new GroupMemberResponse$Companion();
   public final Long avatarVersion;
   public final String identityKeyPublic;
   public final String nickname;
   public final String role;
   public final long userId;
   public final String username;

   public GroupMemberResponse(int mask, long userId, Long avatarVersion, String username, String nickname, String identityKeyPublic, String role) {
      // the first four fields are required
      if (15 != (mask & 15)) {
         // 15 means bits 0-3, the required userId, username, nickname and identityKeyPublic; for
         // example a mask of 7 throws for the fourth of these.
         PluginExceptionsKt.throwMissingFieldException(mask, 15, GroupMemberResponseSerializer.INSTANCE.getDescriptor());
         // Not reached; it keeps the compiler from treating the final fields as possibly
         // unassigned.
         throw null;
      } else {
         this.userId = userId;
         this.username = username;
         this.nickname = nickname;
         this.identityKeyPublic = identityKeyPublic;
         // A clear bit means the element was absent, so the passed argument is ignored and null is
         // stored. For example, mask 15 gives avatarVersion null and role "MEMBER".
         if ((mask & 16) == 0) {
            this.avatarVersion = null;
         } else {
            this.avatarVersion = avatarVersion;
         }

         if ((mask & 32) == 0) {
            // An absent role defaults to "MEMBER"; a present role is stored as given.
            this.role = "MEMBER";
         } else {
            this.role = role;
         }
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupMemberResponse)) {
         return false;
      } else {
         GroupMemberResponse response = (GroupMemberResponse)other;
         if (this.userId != response.userId) {
            return false;
         } else if (!Intrinsics.areEqual(this.username, response.username)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nickname, response.nickname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.identityKeyPublic, response.identityKeyPublic)) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatarVersion, response.avatarVersion)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.role, response.role);
         }
      }
   }

   @Override
   public int hashCode() {
      // nickname, identityKeyPublic and avatarVersion add 0 when null. username goes through
      // HashUtil.combineString, and role is dereferenced directly and added last with no further
      // multiply.
      int userIdHash = Long.hashCode(this.userId) * 31;
      int usernameHash = HashUtil.combineString(this.username, userIdHash, 31);
      String nickname = this.nickname;
      int nicknameHash = (usernameHash + (nickname == null ? 0 : nickname.hashCode())) * 31;
      String identityKeyPublic = this.identityKeyPublic;
      int keyHash = (nicknameHash + (identityKeyPublic == null ? 0 : identityKeyPublic.hashCode())) * 31;
      Long avatarVersion = this.avatarVersion;
      int avatarHash = (keyHash + (avatarVersion != null ? avatarVersion.hashCode() : 0)) * 31;
      return this.role.hashCode() + avatarHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("GroupMemberResponse(userId=");
      builder.append(this.userId);
      builder.append(", username=");
      builder.append(this.username);
      builder.append(", nickname=");
      builder.append(this.nickname);
      builder.append(", identityKeyPublic=");
      builder.append(this.identityKeyPublic);
      builder.append(", avatarVersion=");
      builder.append(this.avatarVersion);
      builder.append(", role=");
      return HashUtil.appendTwoStrings(builder, this.role, ")");
   }
}
