/*
 * Immutable record of one call in the history: the peer's id and display name, the call's
 * direction and outcome, when it started and how long it lasted. The constructor rejects null for
 * the four reference fields. equals, hashCode and toString all cover the same eight fields, so two
 * entries count as equal in sets and maps only when every field matches.
 */
package app.model;

import l.ChatStrings;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryEntry {
   public final String callId;
   public final CallDirection direction;
   /**
    * Length in seconds, stored apart from startedAt; nothing here checks its range, so zero or a
    * negative value is accepted.
    */
   public final long durationSec;
   public final long id;
   public final CallOutcome outcome;
   public final String peerDisplayName;
   public final long peerUserId;
   /**
    * The unit is not fixed by this class, which only stores, compares and prints the value.
    */
   public final long startedAt;

   /**
    * Only callId, peerDisplayName, direction and outcome are null-checked. The four long fields
    * are primitives and take any value, including zero.
    */
   public CallHistoryEntry(long id, String callId, long peerUserId, String peerDisplayName, CallDirection direction, CallOutcome outcome, long startedAt, long durationSec) {
      Intrinsics.checkNotNullParameter(callId, "callId");
      Intrinsics.checkNotNullParameter(peerDisplayName, "peerDisplayName");
      Intrinsics.checkNotNullParameter(direction, "direction");
      Intrinsics.checkNotNullParameter(outcome, "outcome");
      this.id = id;
      this.callId = callId;
      this.peerUserId = peerUserId;
      this.peerDisplayName = peerDisplayName;
      this.direction = direction;
      this.outcome = outcome;
      this.startedAt = startedAt;
      this.durationSec = durationSec;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CallHistoryEntry)) {
         return false;
      } else {
         CallHistoryEntry entry = (CallHistoryEntry)other;
         // Checks run from the primitive id onward, and the first mismatch returns false; their
         // order does not change the result.
         if(this.id != entry.id) {
            return false;
         } else if(!Intrinsics.areEqual(this.callId, entry.callId)) {
            return false;
         } else if(this.peerUserId != entry.peerUserId) {
            return false;
         } else if(!Intrinsics.areEqual(this.peerDisplayName, entry.peerDisplayName)) {
            return false;
         } else if(this.direction != entry.direction) {
            return false;
         } else if(this.outcome != entry.outcome) {
            return false;
         } else if(this.startedAt != entry.startedAt) {
            return false;
         } else {
            return this.durationSec == entry.durationSec;
         }
      }
   }

   public int hashCode() {
      // Starts from the id's hash times 31, and each later step takes the running hash and the
      // factor 31 for the next field. The fields are the same ones equals checks, which keeps
      // equal entries on equal hashes. durationSec is added last without a further multiply.
      int hash = Long.hashCode(this.id) * 31;
      hash = HashUtil.combine(this.callId, hash, 31);
      hash = ChatStrings.mixLong(this.peerUserId, hash, 31);
      hash = HashUtil.combine(this.peerDisplayName, hash, 31);
      hash = (this.direction.hashCode() + hash) * 31;
      hash = (this.outcome.hashCode() + hash) * 31;
      hash = ChatStrings.mixLong(this.startedAt, hash, 31);
      return Long.hashCode(this.durationSec) + hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("CallHistoryEntry(id=");
      builder.append(this.id);
      builder.append(", callId=");
      builder.append(this.callId);
      builder.append(", peerUserId=");
      builder.append(this.peerUserId);
      builder.append(", peerDisplayName=");
      builder.append(this.peerDisplayName);
      builder.append(", direction=");
      builder.append(this.direction);
      builder.append(", outcome=");
      builder.append(this.outcome);
      builder.append(", startedAt=");
      builder.append(this.startedAt);
      builder.append(", durationSec=");
      builder.append(this.durationSec);
      builder.append(')');
      return builder.toString();
   }
}
