/*
 * Serializable request carrying a single user id. PromoteChannelAdminRequestSerializer creates it
 * through the mask constructor, and direct callers use the one-argument form. equals, hashCode and
 * toString each use only userId.
 */
package app.remote;

import kotlinx.serialization.Serializable;
import com.peltatix.app.data.remote.PromoteChannelAdminRequest$Companion;
import app.util.HashUtil;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PromoteChannelAdminRequest {
    public static final PromoteChannelAdminRequest$Companion Companion = new PromoteChannelAdminRequest$Companion();
    public final long userId;

    /**
     * Bit 1 of seenMask shows userId was decoded. When it is clear, throwMissingFieldException
     * throws with the serializer's descriptor before userId is set.
     */
    public PromoteChannelAdminRequest(int seenMask, long userId) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PromoteChannelAdminRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
    }

    public PromoteChannelAdminRequest(long userId) {
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoteChannelAdminRequest)) {
            return false;
        }
        return this.userId == ((PromoteChannelAdminRequest) obj).userId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the two 32-bit halves with XOR, so a user id of 7 hashes to 7.
        return Long.hashCode(this.userId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PromoteChannelAdminRequest(userId=");
        return HashUtil.appendLong(this.userId, ")", sb);
    }
}
