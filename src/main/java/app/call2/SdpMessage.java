package app.call2;

import app.common.HashUtil;

import X5.B_2;

import app.ui.NavHelpers;

import java.util.Map;

/**
 * Session description sent as "call_sdp". The payload carries callId, sdpType and the full sdp
 * text.
 */
public final class SdpMessage extends SignalMessage {
    public final long toUserId;
    public final String callId;
    public final String sdpType;
    public final String sdp;
    public final Object payload;


    public SdpMessage(long toUserId, String callId, String sdpType, String sdp) {
        k6.j_2.f(sdp, "sdp");
        this.toUserId = toUserId;
        this.callId = callId;
        this.sdpType = sdpType;
        this.sdp = sdp;
        this.payload = B_2.R0(new W5.j_2("callId", callId), new W5.j_2("sdpType", sdpType), new W5.j_2("sdp", sdp));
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
        return this.toUserId == sdpMessage.toUserId && k6.j_2.a(this.callId, sdpMessage.callId) && k6.j_2.a(this.sdpType, sdpMessage.sdpType) && k6.j_2.a(this.sdp, sdpMessage.sdp);
    }

    @Override
    public int hashCode() {
        // Combines the four fields that equals compares, toUserId first and sdp last. sdp must be
        // non-null here.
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
        // The whole SDP text is included, so this string can be long.
        return NavHelpers.appendTwoStrings(sb, this.sdp, ")");
    }
}
