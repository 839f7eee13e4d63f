/*
 * Immutable group record decoded from a structure in which id, name, ownerId and members must be
 * present. When avatarVersion, storageMode, archiveSince, keyEpoch or archiveState is absent, the
 * field falls back to a default. GroupResponseSerializer passes the seen bit mask to the
 * constructor, which applies those defaults, and reads fieldSerializers to get the member list
 * serializer. equals, hashCode and toString cover all nine fields.
 */
package app.remote;

import app.util.HashUtil;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import com.peltatix.app.data.remote.GroupResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import l.ChatStrings;

import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GroupResponse {
   public static final GroupResponse$Companion Companion = new GroupResponse$Companion();
   /**
    * Only index 4, members, needs a serializer from this array: a list decoded element by element
    * with GroupMemberResponseSerializer. The null slots are fields whose serializer
    * GroupResponseSerializer chooses itself.
    */
   public static final KSerializer[] fieldSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(GroupMemberResponseSerializer.INSTANCE), null, null, null, null};
   public final Long archiveSince;
   public final String archiveState;
   public final Long avatarVersion;
   public final long id;
   public final int keyEpoch;
   public final List members;
   public final String name;
   public final long ownerId;
   public final String storageMode;

   public GroupResponse(int seen, long id, String name, long ownerId, Long avatarVersion, List members, String storageMode, Long archiveSince, int keyEpoch, String archiveState) {
      // id, name, ownerId and members are required
      if (23 != (seen & 23)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 23, GroupResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         this.name = name;
         this.ownerId = ownerId;
         // Each optional field checks its own bit. A clear bit means the key was absent, so the
         // default is stored whatever the argument holds.
         if ((seen & 8) == 0) {
            this.avatarVersion = null;
         } else {
            this.avatarVersion = avatarVersion;
         }

         this.members = members;
         if ((seen & 32) == 0) {
            // GroupResponseSerializer.serialize uses the same default strings, omitting
            // storageMode and archiveState when they equal them. Changing the default on one side
            // alone would change what round-trips.
            this.storageMode = "LEGACY_FANOUT";
         } else {
            this.storageMode = storageMode;
         }

         if ((seen & 64) == 0) {
            this.archiveSince = null;
         } else {
            this.archiveSince = archiveSince;
         }

         if ((seen & 128) == 0) {
            this.keyEpoch = 0;
         } else {
            this.keyEpoch = keyEpoch;
         }

         if ((seen & 256) == 0) {
            this.archiveState = "DISABLED";
         } else {
            this.archiveState = archiveState;
         }
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof GroupResponse)) {
         return false;
      } else {
         GroupResponse other = (GroupResponse)obj;
         if (this.id != other.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (this.ownerId != other.ownerId) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatarVersion, other.avatarVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.members, other.members)) {
            return false;
         } else if (!Intrinsics.areEqual(this.storageMode, other.storageMode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.archiveSince, other.archiveSince)) {
            return false;
         } else if (this.keyEpoch != other.keyEpoch) {
            return false;
         } else {
            return Intrinsics.areEqual(this.archiveState, other.archiveState);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The running hash is multiplied by 31 before each nullable Long is added, and a null
      // avatarVersion or archiveSince contributes 0. The helper calls fold in the other fields in
      // the same order that equals compares them.
      int hash = ChatStrings.mixLong(this.ownerId, HashUtil.mixString(this.name, Long.hashCode(this.id) * 31, 31), 31);
      Long nullableValue = this.avatarVersion;
      int archiveSinceHash = 0;
      int partHash;
      if (nullableValue == null) {
         partHash = 0;
      } else {
         partHash = nullableValue.hashCode();
      }

      int withAvatar = (hash + partHash) * 31;
      partHash = HashUtil.mixString(this.storageMode, (this.members.hashCode() + withAvatar) * 31, 31);
      nullableValue = this.archiveSince;
      if (nullableValue != null) {
         archiveSinceHash = nullableValue.hashCode();
      }

      return this.archiveState.hashCode() + ChatStrings.hashStep(this.keyEpoch, (partHash + archiveSinceHash) * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GroupResponse(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", ownerId=");
      builder.append(this.ownerId);
      builder.append(", avatarVersion=");
      builder.append(this.avatarVersion);
      builder.append(", members=");
      builder.append(this.members);
      builder.append(", storageMode=");
      builder.append(this.storageMode);
      builder.append(", archiveSince=");
      builder.append(this.archiveSince);
      builder.append(", keyEpoch=");
      builder.append(this.keyEpoch);
      builder.append(", archiveState=");
      return HashUtil.appendTwoStrings(builder, this.archiveState, ")");
   }
}
