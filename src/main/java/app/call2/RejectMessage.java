/*
 * Call rejection addressed to toUserId, with type "call_reject", whose payload holds only the
 * callId; equality and hashing use toUserId and callId.
 */
package app.call2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import app.util.HashUtil;

import java.util.Map;

public final class RejectMessage extends SignalMessage {
    public final long toUserId;
    public final String callId;
    public final Map payload;


    public RejectMessage(long toUserId, String callId) {
        this.toUserId = toUserId;
        this.callId = callId;
        // Built once, so every toPayload call returns the same map.
        this.payload = MapsKt.mapOf(new Pair("callId", callId));
    }

    @Override
    public Map toPayload() {
        return this.payload;
    }

    @Override
    public long getToUserId() {
        return this.toUserId;
    }

    @Override
    public String getType() {
        return "call_reject";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectMessage)) {
            return false;
        }
        RejectMessage rejectMessage = (RejectMessage) obj;
        return this.toUserId == rejectMessage.toUserId && Intrinsics.areEqual(this.callId, rejectMessage.callId);
    }

    @Override
    public int hashCode() {
        // For toUserId 5, Long.hashCode gives 5; times 31 is 155, and the callId hash is added to
        // that.
        return this.callId.hashCode() + Long.hashCode(this.toUserId) * 31;
    }

    @Override
    public String toString() {
        return HashUtil.appendTwoStrings(new StringBuilder("Reject(toUserId=").append(this.toUserId).append(", callId="), this.callId, ")");
    }
}
