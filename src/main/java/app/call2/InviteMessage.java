/*
 * Invitation to a call, with type "call_invite", sent to toUserId with a payload of callId and the
 * media kind. The media is fixed to AUDIO, so the payload's media entry is always "audio".
 */
package app.call2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import app.util.HashUtil;

import java.util.Locale;
import java.util.Map;

public final class InviteMessage extends SignalMessage {

    public final long toUserId;
    public final String callId;
    public final MediaType media;
    public final String type = "call_invite";
    public final Object payload;

    public InviteMessage(long toUserId, String callId) {
        super();
        MediaType archiveKey = MediaType.AUDIO;
        this.toUserId = toUserId;
        this.callId = callId;
        this.media = archiveKey;
        this.payload = MapsKt.mapOf(new Pair("callId", callId), new Pair("media", archiveKey.name().toLowerCase(Locale.ROOT)));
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
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteMessage)) {
            return false;
        }
        InviteMessage inviteMessage = (InviteMessage) obj;
        // payload and type are not compared because both follow from the fields that are.
        return this.toUserId == inviteMessage.toUserId && Intrinsics.areEqual(this.callId, inviteMessage.callId) && this.media == inviteMessage.media;
    }

    @Override
    public int hashCode() {
        return this.media.hashCode() + HashUtil.hashWith(this.callId, Long.hashCode(this.toUserId) * 31, 31);
    }

    @Override
    public String toString() {
        return "Invite(toUserId=" + this.toUserId + ", callId=" + this.callId + ", media=" + this.media + ")";
    }
}
