/*
 * Tells toUserId that the call identified by callId is ringing, with type "call_ringing". It has
 * the same shape as the reject message: a payload holding only the callId, plus value equality on
 * toUserId and callId.
 */
package app.call2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import app.util.HashUtil;

import java.util.Map;

public final class RingingMessage extends SignalMessage {
    public final long toUserId;
    public final String callId;
    public final Map payload;


    public RingingMessage(long toUserId, String callId) {
        this.toUserId = toUserId;
        this.callId = callId;
        // Created once in the constructor; toPayload returns this same map each time.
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
        return "call_ringing";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RingingMessage)) {
            return false;
        }
        RingingMessage ringingMessage = (RingingMessage) obj;
        return this.toUserId == ringingMessage.toUserId && Intrinsics.areEqual(this.callId, ringingMessage.callId);
    }

    @Override
    public int hashCode() {
        // For toUserId 2, Long.hashCode gives 2; times 31 is 62, and the callId hash is added to
        // that.
        return this.callId.hashCode() + Long.hashCode(this.toUserId) * 31;
    }

    @Override
    public String toString() {
        return HashUtil.appendTwoStrings(new StringBuilder("Ringing(toUserId=").append(this.toUserId).append(", callId="), this.callId, ")");
    }
}
