/*
 * Serializable channel member: a user id, a username, an optional nickname and identity public
 * key, and a role string. Two construction paths exist. The plain constructor null-checks username
 * and role. The mask constructor, called by ChannelMemberSerializer after decoding, instead
 * requires that all five elements were seen. equals and hashCode treat the two nullable fields as
 * equal when both are null.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.HashUtil;
import com.peltatix.app.model.ChannelMember$Companion;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ChannelMember {
   public static final ChannelMember$Companion Companion = new ChannelMember$Companion();
   public final String identityKeyPublic;
   public final String nickname;
   public final String role;
   public final long userId;
   public final String username;

   // Used by the generated serializer; all five fields are required.
   public ChannelMember(int seenMask, long userId, String username, String nickname, String identityKeyPublic, String role) {
      // 31 covers the low five bits, one per element: userId 1, username 2, nickname 4,
      // identityKeyPublic 8, role 16. For example, a payload without role gives mask 15, and 15 &
      // 31 != 31 raises the missing-field error.
      if(31 != (seenMask & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 31, ChannelMemberSerializer.INSTANCE.getDescriptor());
         // Ends the branch; the library helper above signals the missing fields by throwing.
         throw null;
      } else {
         // No null checks on this path; the mask check, together with the decoder reading username
         // and role as non-null strings, covers them.
         this.userId = userId;
         this.username = username;
         this.nickname = nickname;
         this.identityKeyPublic = identityKeyPublic;
         this.role = role;
      }
   }

   /**
    * nickname and identityKeyPublic may be null; username and role may not.
    */
   public ChannelMember(long userId, String username, String nickname, String identityKeyPublic, String role) {
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(role, "role");
      this.userId = userId;
      this.username = username;
      this.nickname = nickname;
      this.identityKeyPublic = identityKeyPublic;
      this.role = role;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChannelMember)) {
         return false;
      } else {
         ChannelMember member = (ChannelMember)other;
         if(this.userId != member.userId) {
            return false;
         } else if(!Intrinsics.areEqual(this.username, member.username)) {
            return false;
         } else if(!Intrinsics.areEqual(this.nickname, member.nickname)) {
            return false;
         } else if(!Intrinsics.areEqual(this.identityKeyPublic, member.identityKeyPublic)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.role, member.role);
         }
      }
   }

   public int hashCode() {
      int hash = Long.hashCode(this.userId) * 31;
      hash = HashUtil.combine(this.username, hash, 31);
      String nickname = this.nickname;
      // A null nickname or identity key contributes 0, consistent with equals treating two nulls
      // as equal.
      hash = (hash + (nickname == null ? 0 : nickname.hashCode())) * 31;
      String identityKey = this.identityKeyPublic;
      hash = (hash + (identityKey != null ? identityKey.hashCode() : 0)) * 31;
      return this.role.hashCode() + hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ChannelMember(userId=");
      builder.append(this.userId);
      builder.append(", username=");
      builder.append(this.username);
      builder.append(", nickname=");
      builder.append(this.nickname);
      builder.append(", identityKeyPublic=");
      builder.append(this.identityKeyPublic);
      builder.append(", role=");
      return HashUtil.appendAndBuild(builder, this.role, ")");
   }
}
