/*
 * Immutable value record of the archive sync progress for one target, keyed by targetType and
 * targetId, holding a paging cursor, a remote-exhausted flag, two optional timestamps and the last
 * error code. equals, hashCode and toString all cover the same seven fields, so two states with
 * every field matching are equal and hash alike.
 */
package app.archive;

import app.util.HashUtil;
import l.ChatStrings;
import kotlin.jvm.internal.Intrinsics;

public final class ArchiveSyncState {
   public final String targetType;
   public final long targetId;
   public final String nextCursor;
   public final boolean remoteExhausted;
   public final Long archiveSince;
   public final Long lastSyncedAt;
   public final String lastErrorCode;

   /**
    * targetType must be non-null, and the check throws before any field is set; every other
    * reference field may be null.
    */
   public ArchiveSyncState(String targetType, long targetId, String nextCursor, boolean remoteExhausted, Long archiveSince, Long lastSyncedAt, String lastErrorCode) {
      Intrinsics.checkNotNullParameter(targetType, "targetType");
      this.targetType = targetType;
      this.targetId = targetId;
      this.nextCursor = nextCursor;
      this.remoteExhausted = remoteExhausted;
      this.archiveSince = archiveSince;
      this.lastSyncedAt = lastSyncedAt;
      this.lastErrorCode = lastErrorCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArchiveSyncState)) {
         return false;
      } else {
         ArchiveSyncState state = (ArchiveSyncState)other;
         // Fields are compared in declaration order and the first mismatch returns false; areEqual
         // lets two nulls count as equal, while a null archiveSince and 0L do not.
         if (!Intrinsics.areEqual(this.targetType, state.targetType)) {
            return false;
         } else if (this.targetId != state.targetId) {
            return false;
         } else if (!Intrinsics.areEqual(this.nextCursor, state.nextCursor)) {
            return false;
         } else if (this.remoteExhausted != state.remoteExhausted) {
            return false;
         } else if (!Intrinsics.areEqual(this.archiveSince, state.archiveSince)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastSyncedAt, state.lastSyncedAt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.lastErrorCode, state.lastErrorCode);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Plain steps follow hash = (hash + fieldHash) * 31, with targetId and remoteExhausted
      // folded in by ChatStrings helpers using the same multiplier. A null field adds 0, so
      // archiveSince null and 0L hash alike while staying unequal.
      int typeHash = this.targetType.hashCode() * 31;
      int idHash = ChatStrings.mixLong(this.targetId, typeHash, 31);
      String nextCursor = this.nextCursor;
      int flagHash = ChatStrings.mixBoolean((idHash + (nextCursor == null ? 0 : nextCursor.hashCode())) * 31, 31, this.remoteExhausted);
      Long archiveSince = this.archiveSince;
      int sinceHash = (flagHash + (archiveSince == null ? 0 : archiveSince.hashCode())) * 31;
      Long lastSyncedAt = this.lastSyncedAt;
      int syncedHash = (sinceHash + (lastSyncedAt == null ? 0 : lastSyncedAt.hashCode())) * 31;
      String lastErrorCode = this.lastErrorCode;
      return syncedHash + (lastErrorCode != null ? lastErrorCode.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The label printed is ArchiveSyncStateEntity; null fields print as null, and the helper
      // appends the error code and the closing parenthesis.
      builder.append("ArchiveSyncStateEntity(");
      builder.append("targetType=");
      builder.append(this.targetType);
      builder.append(", ");
      builder.append("targetId=");
      builder.append(this.targetId);
      builder.append(", ");
      builder.append("nextCursor=");
      builder.append(this.nextCursor);
      builder.append(", ");
      builder.append("remoteExhausted=");
      builder.append(this.remoteExhausted);
      builder.append(", ");
      builder.append("archiveSince=");
      builder.append(this.archiveSince);
      builder.append(", ");
      builder.append("lastSyncedAt=");
      builder.append(this.lastSyncedAt);
      builder.append(", ");
      builder.append("lastErrorCode=");
      return HashUtil.appendTwoStrings(builder, this.lastErrorCode, ")");
   }
}
