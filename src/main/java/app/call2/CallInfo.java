/*
 * Holds the fixed details of one call: its id, the peer's user id and display name, its direction
 * and its media type. CallController keeps the current instance in its callInfo flow and reads the
 * peer and call id from it to address outgoing signals. Equality and hashing cover all five
 * fields.
 */
package app.call2;

import kotlin.jvm.internal.Intrinsics;

public final class CallInfo {
    public final String callId;
    public final boolean isOutgoing;
    public final MediaType media;
    public final String peerDisplayName;
    public final long peerUserId;

    /**
     * The display name and media must be non-null; callId is not checked here.
     */
    public CallInfo(String callId, long peerUserId, String peerDisplayName, boolean isOutgoing, MediaType media) {
        Intrinsics.checkNotNullParameter(peerDisplayName, "peerDisplayName");
        Intrinsics.checkNotNullParameter(media, "media");
        this.callId = callId;
        this.peerUserId = peerUserId;
        this.peerDisplayName = peerDisplayName;
        this.isOutgoing = isOutgoing;
        this.media = media;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallInfo)) {
            return false;
        }
        CallInfo other = (CallInfo) o;
        if (!this.callId.equals(other.callId)) {
            return false;
        }
        if (this.peerUserId != other.peerUserId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerDisplayName, other.peerDisplayName)) {
            return false;
        }
        if (!(this.isOutgoing == other.isOutgoing)) {
            return false;
        }
        return this.media == other.media;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the fields in declaration order; Boolean.hashCode
        // contributes 1231 for an outgoing call and 1237 for an incoming one before the final
        // multiply.
        int result = this.callId.hashCode() * 31;
        result = (result + Long.hashCode(this.peerUserId)) * 31;
        result = (result + this.peerDisplayName.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.isOutgoing)) * 31;
        return this.media.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CallInfo(callId=" + this.callId + ", peerUserId=" + this.peerUserId + ", peerDisplayName=" + this.peerDisplayName + ", isOutgoing=" + this.isOutgoing + ", media=" + this.media + ")";
    }
}
