/*
 * Builds the outgoing signal that tells a peer the local user ended a call. It carries the
 * recipient's user id and the call id, reports the type "call_hangup", and exposes a payload that
 * holds only the call id. Equality compares both fields.
 */
package app.call2;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class HangupMessage extends SignalMessage {
    public final String callId;
    public final Map params;
    public final long toUserId;

    public HangupMessage(long toUserId, String callId) {
        this.toUserId = toUserId;
        this.callId = callId;
        // Built once, so every toPayload call returns the same single-entry map keyed "callId".
        this.params = MapsKt.mapOf(new Pair("callId", callId));
    }

    @Override
    public final Map toPayload() {
        return this.params;
    }

    @Override
    public final long getToUserId() {
        return this.toUserId;
    }

    @Override
    public final String getType() {
        return "call_hangup";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HangupMessage)) {
            return false;
        }
        HangupMessage other = (HangupMessage) o;
        if (!(this.toUserId == other.toUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callId, other.callId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * hash(toUserId) + hash(callId), matching what equals
        // compares.
        int i = Long.hashCode(this.toUserId) * 31;
        return this.callId.hashCode() + i;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Hangup(toUserId=").append(this.toUserId).append(", callId=").append(this.callId).append(")").toString();
    }
}
