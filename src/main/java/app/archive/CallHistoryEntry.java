/*
 * Holds one call-history row as an immutable value with Kotlin-style equality. The constructor
 * stores eight fields after rejecting null strings, and equals and hashCode both cover all eight.
 * toString prints them. The row id, peer id, start time and duration are plain longs and are never
 * null-checked or range-checked.
 */
package app.archive;

import app.util.HashUtil;
import l.ChatStrings;
import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryEntry {
    /**
     * All fields are public and final, so an entry can't change after construction; a changed row
     * needs a new instance.
     */
    public final String callId;
    public final long callRowId;
    public final long peerUserId;
    public final String peerDisplayName;
    public final String direction;
    public final String outcome;
    public final long startedAt;
    public final long durationSec;

    /**
     * The row id comes first in the parameter list, while callId is declared first among the
     * fields, so callers must pass the row id before the call id string. A null callId,
     * peerDisplayName, direction or outcome makes Intrinsics throw before any field is set.
     */
    public CallHistoryEntry(long callRowId, String callId, long peerUserId, String peerDisplayName,
                            String direction, String outcome, long startedAt, long durationSec) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(peerDisplayName, "peerDisplayName");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        this.callRowId = callRowId;
        this.callId = callId;
        this.peerUserId = peerUserId;
        this.peerDisplayName = peerDisplayName;
        this.direction = direction;
        this.outcome = outcome;
        this.startedAt = startedAt;
        this.durationSec = durationSec;
    }

    @Override
    public final boolean equals(Object callHistoryEntry2) {
        if (this == callHistoryEntry2) {
            return true;
        }
        if (!(callHistoryEntry2 instanceof CallHistoryEntry)) {
            return false;
        }
        CallHistoryEntry other = (CallHistoryEntry) callHistoryEntry2;
        if (this.callRowId != other.callRowId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callId, other.callId)) {
            return false;
        }
        if (this.peerUserId != other.peerUserId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerDisplayName, other.peerDisplayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.direction, other.direction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outcome, other.outcome)) {
            return false;
        }
        if (this.startedAt != other.startedAt) {
            return false;
        }
        return this.durationSec == other.durationSec;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them. It seeds with the row id's hash
        // times 31 and passes each running value, with the multiplier 31, to the combine helpers,
        // so entries that are equal by equals get equal hashes.
        int hashCodeCombineLongHash = Long.hashCode(this.callRowId) * 31;
        int iCombineStringHash = HashUtil.combineStringHash(this.callId, hashCodeCombineLongHash, 31);
        int iCombineLongHash = ChatStrings.combineLongHash(this.peerUserId, iCombineStringHash, 31);
        int iCombineStringHash2 = HashUtil.combineStringHash(this.peerDisplayName, iCombineLongHash, 31);
        int iCombineStringHash3 = HashUtil.combineStringHash(this.direction, iCombineStringHash2, 31);
        int iCombineStringHash4 = HashUtil.combineStringHash(this.outcome, iCombineStringHash3, 31);
        int iCombineLongHash2 = ChatStrings.combineLongHash(this.startedAt, iCombineStringHash4, 31);
        // The duration's hash is added last, with no further multiply, ending the chain.
        return Long.hashCode(this.durationSec) + iCombineLongHash2;
    }

    @Override
    public final String toString() {
        // The label reads CallHistoryEntity and the row id prints as id=, so an entry with row id
        // 7 starts with CallHistoryEntity(id=7, callId=...
        StringBuilder sb = new StringBuilder("CallHistoryEntity(id=");
        sb.append(this.callRowId).append(", callId=").append(this.callId).append(", peerUserId=").append(this.peerUserId)
                .append(", peerDisplayName=").append(this.peerDisplayName).append(", direction=").append(this.direction).append(", outcome=")
                .append(this.outcome).append(", startedAt=").append(this.startedAt).append(", durationSec=");
        return HashUtil.appendLongAndFinish(this.durationSec, ")", sb);
    }
}
