package app.archive;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelMemberEntity {
   public final long channelId;
   public final long userId;
   public final String username;
   public final String nickname;
   public final String identityKeyPublicBase64;
   public final String role;

   public ChannelMemberEntity(long channelId, long userId, String username, String nickname, String identityKeyPublicBase64, String role) {
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(role, "role");
      this.channelId = channelId;
      this.userId = userId;
      this.username = username;
      this.nickname = nickname;
      this.identityKeyPublicBase64 = identityKeyPublicBase64;
      this.role = role;
   }

   @Override
   public final String toString() {
      return "ChannelMemberEntity(channelId=" + this.channelId + ", userId=" + this.userId + ", username=" + this.username + ", nickname=" + this.nickname + ", identityKeyPublicBase64=" + this.identityKeyPublicBase64 + ", role=" + this.role + ")";
   }

   @Override
   public final int hashCode() {
      int channelHash = Long.hashCode(this.channelId);
      int userHash = Long.hashCode(this.userId);
      int usernameHash = this.username.hashCode();
      String text = this.nickname;
      int keyHash = 0;
      int nicknameHash;
      if (text == null) {
         nicknameHash = 0;
      } else {
         nicknameHash = text.hashCode();
      }

      text = this.identityKeyPublicBase64;
      if (text != null) {
         keyHash = text.hashCode();
      }

      return ((((channelHash * 31 + userHash) * 31 + usernameHash) * 31 + nicknameHash) * 31 + keyHash) * 31 + this.role.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelMemberEntity)) {
         return false;
      } else {
         ChannelMemberEntity that = (ChannelMemberEntity)other;
         if (this.channelId != that.channelId) {
            return false;
         } else if (this.userId != that.userId) {
            return false;
         } else if (!Intrinsics.areEqual(this.username, that.username)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.identityKeyPublicBase64, that.identityKeyPublicBase64)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.role, that.role);
         }
      }
   }
}
