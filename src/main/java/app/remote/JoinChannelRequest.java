/*
 * Serializable request body holding one invite code string. JoinChannelRequestSerializer decodes
 * it through the mask constructor, while other callers use the single-argument constructor.
 * Equality and hashing compare only inviteCode.
 */
package app.remote;

import kotlinx.serialization.Serializable;
import com.peltatix.app.data.remote.JoinChannelRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class JoinChannelRequest {
    public static final JoinChannelRequest$Companion Companion = new JoinChannelRequest$Companion();
    public final String inviteCode;

    /**
     * Bit 1 marks inviteCode as read, and if it is clear a missing-field exception is thrown.
     * Unlike the plain constructor, this path does no null check of its own and takes the string
     * the decoder produced.
     */
    public JoinChannelRequest(int seenMask, String inviteCode) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, JoinChannelRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.inviteCode = inviteCode;
    }

    public JoinChannelRequest(String inviteCode) {
        // A null code is rejected up front with an exception naming the parameter, which keeps
        // hashCode from dereferencing null.
        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        this.inviteCode = inviteCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinChannelRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.inviteCode, ((JoinChannelRequest) obj).inviteCode);
    }

    @Override
    public final int hashCode() {
        return this.inviteCode.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JoinChannelRequest(inviteCode=");
        sb.append(this.inviteCode);
        sb.append(")");
        return sb.toString();
    }
}
