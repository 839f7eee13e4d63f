/*
 * Signal message that carries one ICE candidate to another user, with type "call_ice". The payload
 * map is built once in the constructor from callId, candidate, an optional sdpMid and the line
 * index, and toPayload returns that same map each time. equals, hashCode and toString use all five
 * fields.
 */
package app.call2;

import kotlin.jvm.internal.Intrinsics;

import app.util.HashUtil;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class IceMessage extends SignalMessage {
    public final long toUserId;
    public final String callId;
    public final String candidate;
    public final String sdpMid;
    public final Integer sdpMLineIndex;
    public final Map params;


    public IceMessage(long toUserId, String callId, String candidate, String sdpMid, Integer sdpMLineIndex) {
        Intrinsics.checkNotNullParameter(candidate, "candidate");
        this.toUserId = toUserId;
        this.callId = callId;
        this.candidate = candidate;
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        // sdpMid is left out of the map when null rather than stored as a null entry; the line
        // index is always written as a decimal string, so 0 becomes "0".
        MapBuilder mutableMapOf = new MapBuilder();
        mutableMapOf.put("callId", callId);
        mutableMapOf.put("candidate", candidate);
        if (sdpMid != null) {
            mutableMapOf.put("sdpMid", sdpMid);
        }
        mutableMapOf.put("sdpMLineIndex", String.valueOf(sdpMLineIndex.intValue()));
        this.params = mutableMapOf.build();
    }

    @Override
    public Map toPayload() {
        return this.params;
    }

    @Override
    public long getToUserId() {
        return this.toUserId;
    }

    @Override
    public String getType() {
        return "call_ice";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IceMessage)) {
            return false;
        }
        IceMessage iceMessage = (IceMessage) obj;
        return this.toUserId == iceMessage.toUserId && Intrinsics.areEqual(this.callId, iceMessage.callId) && Intrinsics.areEqual(this.candidate, iceMessage.candidate) && Intrinsics.areEqual(this.sdpMid, iceMessage.sdpMid) && Intrinsics.areEqual(this.sdpMLineIndex, iceMessage.sdpMLineIndex);
    }

    @Override
    public int hashCode() {
        // Folds toUserId, callId, candidate, sdpMid and sdpMLineIndex into one hash using factor
        // 31; a null sdpMid or null index contributes 0.
        int hash = HashUtil.hashWith(this.callId, Long.hashCode(this.toUserId) * 31, 31);
        String mid = this.sdpMid;
        Integer index = this.sdpMLineIndex;
        return (index == null ? 0 : index.hashCode()) + ((HashUtil.hashWith(this.candidate, hash, 31) + (mid == null ? 0 : mid.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "Ice(toUserId=" + this.toUserId + ", callId=" + this.callId + ", candidate=" + this.candidate + ", sdpMid=" + this.sdpMid + ", sdpMLineIndex=" + this.sdpMLineIndex + ")";
    }
}
