/*
 * Carries one user id as a serializable request body. AddGroupMemberRequestSerializer builds it
 * through the mask constructor when decoding, and other callers use the plain constructor.
 * Equality, hashing and the text form depend only on userId.
 */
package app.remote;

import kotlinx.serialization.Serializable;
import com.peltatix.app.data.remote.AddGroupMemberRequest$Companion;

@Serializable
public final class AddGroupMemberRequest {
    public static final AddGroupMemberRequest$Companion Companion = new AddGroupMemberRequest$Companion();
    public final long userId;

    /**
     * Bit 1 of seenMask records that userId was read from the input. If it is clear,
     * throwMissingFieldException throws with the descriptor, so the line after it and the
     * assignment are never reached.
     */
    public AddGroupMemberRequest(int seenMask, long userId) {
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, AddGroupMemberRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
    }

    public AddGroupMemberRequest(long userId) {
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddGroupMemberRequest)) {
            return false;
        }
        return this.userId == ((AddGroupMemberRequest) obj).userId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.userId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddGroupMemberRequest(userId=");
        return app.util.HashUtil.appendLong(this.userId, ")", sb);
    }
}
