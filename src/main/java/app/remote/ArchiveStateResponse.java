/*
 * Immutable value describing a target's archive state: target type and id, a mode string, and
 * three longs named archiveSince, keyEpoch and archiveGen. Its mask constructor requires all six
 * presence bits. Otherwise it throws via throwMissingFieldException with
 * ArchiveStateResponseSerializer's descriptor. equals compares every field, and hashCode and
 * toString combine them in the same order.
 */
package app.remote;

import kotlinx.serialization.internal.PluginExceptionsKt;
import com.peltatix.app.data.remote.ArchiveStateResponse$Companion;
import app.util.HashUtil;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import l.ChatStrings;

@Serializable
public final class ArchiveStateResponse {
   public static final ArchiveStateResponse$Companion Companion = new ArchiveStateResponse$Companion();
   public final long archiveGen;
   public final long archiveSince;
   public final long keyEpoch;
   public final String mode;
   public final long targetId;
   public final String targetType;

   public ArchiveStateResponse(int mask, String targetType, long targetId, String mode, long archiveSince, long keyEpoch, long archiveGen) {
      // all six fields are required
      if (63 != (mask & 63)) {
         // 63 covers bits 0-5 in parameter order: targetType 1, targetId 2, mode 4, archiveSince
         // 8, keyEpoch 16, archiveGen 32. A mask of 47 lacks 16, so keyEpoch is reported missing.
         PluginExceptionsKt.throwMissingFieldException(mask, 63, ArchiveStateResponseSerializer.INSTANCE.getDescriptor());
         // Not reached; it keeps the compiler from treating the final fields as possibly
         // unassigned.
         throw null;
      } else {
         this.targetType = targetType;
         this.targetId = targetId;
         this.mode = mode;
         this.archiveSince = archiveSince;
         this.keyEpoch = keyEpoch;
         this.archiveGen = archiveGen;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArchiveStateResponse)) {
         return false;
      } else {
         ArchiveStateResponse response = (ArchiveStateResponse)other;
         if (!Intrinsics.areEqual(this.targetType, response.targetType)) {
            return false;
         } else if (this.targetId != response.targetId) {
            return false;
         } else if (!Intrinsics.areEqual(this.mode, response.mode)) {
            return false;
         } else if (this.archiveSince != response.archiveSince) {
            return false;
         } else if (this.keyEpoch != response.keyEpoch) {
            return false;
         } else {
            return this.archiveGen == response.archiveGen;
         }
      }
   }

   @Override
   public int hashCode() {
      // targetType is hashed without a null check, so it must be non-null. Each long goes through
      // ChatStrings.combineLong and mode through HashUtil.combineString, each with the running
      // value and 31. archiveGen's Long.hashCode is added last.
      int typeHash = this.targetType.hashCode() * 31;
      int idHash = ChatStrings.combineLong(this.targetId, typeHash, 31);
      int modeHash = HashUtil.combineString(this.mode, idHash, 31);
      int sinceHash = ChatStrings.combineLong(this.archiveSince, modeHash, 31);
      int epochHash = ChatStrings.combineLong(this.keyEpoch, sinceHash, 31);
      return Long.hashCode(this.archiveGen) + epochHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ArchiveStateResponse(targetType=");
      builder.append(this.targetType);
      builder.append(", targetId=");
      builder.append(this.targetId);
      builder.append(", mode=");
      builder.append(this.mode);
      builder.append(", archiveSince=");
      builder.append(this.archiveSince);
      builder.append(", keyEpoch=");
      builder.append(this.keyEpoch);
      builder.append(", archiveGen=");
      // Appends archiveGen and the closing parenthesis through a helper that returns the finished
      // string.
      return HashUtil.finishWithLong(this.archiveGen, ")", builder);
   }
}
