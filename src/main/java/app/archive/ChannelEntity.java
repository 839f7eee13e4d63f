package app.archive;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelEntity {
   public final long id;
   public final String name;
   public final String description;
   public final Long avatarVersion;
   public final long ownerId;
   public final boolean isPublic;
   public final String inviteCode;
   public final String myRole;
   public final int memberCount;
   public final String storageMode;
   public final Long archiveSince;
   public final int keyEpoch;
   public final String archiveState;

   public ChannelEntity(long id, String name, String description, Long avatarVersion, long ownerId, boolean isPublic, String inviteCode, String myRole, int memberCount, String storageMode, Long archiveSince, int keyEpoch, String archiveState) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(myRole, "myRole");
      Intrinsics.checkNotNullParameter(storageMode, "storageMode");
      Intrinsics.checkNotNullParameter(archiveState, "archiveState");
      this.id = id;
      this.name = name;
      this.description = description;
      this.avatarVersion = avatarVersion;
      this.ownerId = ownerId;
      this.isPublic = isPublic;
      this.inviteCode = inviteCode;
      this.myRole = myRole;
      this.memberCount = memberCount;
      this.storageMode = storageMode;
      this.archiveSince = archiveSince;
      this.keyEpoch = keyEpoch;
      this.archiveState = archiveState;
   }

   @Override
   public final String toString() {
      return "ChannelEntity(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", avatarVersion=" + this.avatarVersion + ", ownerId=" + this.ownerId + ", isPublic=" + this.isPublic + ", inviteCode=" + this.inviteCode + ", myRole=" + this.myRole + ", memberCount=" + this.memberCount + ", storageMode=" + this.storageMode + ", archiveSince=" + this.archiveSince + ", keyEpoch=" + this.keyEpoch + ", archiveState=" + this.archiveState + ")";
   }

   @Override
   public final int hashCode() {
      int idHash = Long.hashCode(this.id);
      int nameHash = this.name.hashCode();
      String description = this.description;
      int avatarHash = 0;
      int descriptionHash;
      if (description == null) {
         descriptionHash = 0;
      } else {
         descriptionHash = description.hashCode();
      }

      Long avatarVersion = this.avatarVersion;
      if (avatarVersion != null) {
         avatarHash = avatarVersion.hashCode();
      }

      int result = ((((idHash * 31 + nameHash) * 31 + descriptionHash) * 31 + avatarHash) * 31 + Long.hashCode(this.ownerId)) * 31;
      int publicHash = this.isPublic ? 1 : 0;

      String inviteCode = this.inviteCode;
      int inviteHash;
      if (inviteCode == null) {
         inviteHash = 0;
      } else {
         inviteHash = inviteCode.hashCode();
      }

      result = (((result + publicHash) * 31 + inviteHash) * 31 + this.myRole.hashCode()) * 31 + Integer.hashCode(this.memberCount);
      int storageHash = this.storageMode.hashCode();
      Long archiveSince = this.archiveSince;
      int archiveSinceHash = 0;
      if (archiveSince != null) {
         archiveSinceHash = archiveSince.hashCode();
      }

      return (((result * 31 + storageHash) * 31 + archiveSinceHash) * 31 + Integer.hashCode(this.keyEpoch)) * 31 + this.archiveState.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelEntity)) {
         return false;
      } else {
         ChannelEntity that = (ChannelEntity)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatarVersion, that.avatarVersion)) {
            return false;
         } else if (this.ownerId != that.ownerId) {
            return false;
         } else if (this.isPublic != that.isPublic) {
            return false;
         } else if (!Intrinsics.areEqual(this.inviteCode, that.inviteCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.myRole, that.myRole)) {
            return false;
         } else if (this.memberCount != that.memberCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.storageMode, that.storageMode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.archiveSince, that.archiveSince)) {
            return false;
         } else if (this.keyEpoch != that.keyEpoch) {
            return false;
         } else {
            return Intrinsics.areEqual(this.archiveState, that.archiveState);
         }
      }
   }
}
