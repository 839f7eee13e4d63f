/*
 * Carries a session description to toUserId with type "call_sdp". The payload maps callId, sdpType
 * and the SDP text, built once in the constructor, and equals, hashCode and toString cover all
 * four fields.
 */
package app.call2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import app.util.HashUtil;


import java.util.Map;

public final class SdpMessage extends SignalMessage {
    public final long toUserId;
    public final String callId;
    public final String sdpType;
    public final String sdp;
    public final Object payload;


    public SdpMessage(long toUserId, String callId, String sdpType, String sdp) {
        // Only sdp is checked for null; callId and sdpType are stored as given.
        Intrinsics.checkNotNullParameter(sdp, "sdp");
        this.toUserId = toUserId;
        this.callId = callId;
        this.sdpType = sdpType;
        this.sdp = sdp;
        this.payload = MapsKt.mapOf(new Pair("callId", callId), new Pair("sdpType", sdpType), new Pair("sdp", sdp));
    }

    @Override
    public Map toPayload() {
        return (Map) this.payload;
    }

    @Override
    public long getToUserId() {
        return this.toUserId;
    }

    @Override
    public String getType() {
        return "call_sdp";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdpMessage)) {
            return false;
        }
        SdpMessage sdpMessage = (SdpMessage) obj;
        return this.toUserId == sdpMessage.toUserId && Intrinsics.areEqual(this.callId, sdpMessage.callId) && Intrinsics.areEqual(this.sdpType, sdpMessage.sdpType) && Intrinsics.areEqual(this.sdp, sdpMessage.sdp);
    }

    @Override
    public int hashCode() {
        // Combines toUserId, callId and sdpType using factor 31, then adds the SDP text's own hash
        // last.
        return this.sdp.hashCode() + HashUtil.hashWith(this.sdpType, HashUtil.hashWith(this.callId, Long.hashCode(this.toUserId) * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Sdp(toUserId=");
        sb.append(this.toUserId);
        sb.append(", callId=");
        sb.append(this.callId);
        sb.append(", sdpType=");
        sb.append(this.sdpType);
        sb.append(", sdp=");
        // The full SDP text is included in the string, so the output grows with the size of the
        // description.
        return HashUtil.appendTwoStrings(sb, this.sdp, ")");
    }
}
