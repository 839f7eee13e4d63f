/*
 * Immutable value pairing an archive state with a read session. ArchiveBootstrapResponseSerializer
 * builds it through the mask-checked constructor below. Equality, hashing and text form all cover
 * exactly these two fields, so two responses are equal only when both parts are equal by their own
 * equals.
 */
package app.remote;

import com.peltatix.app.data.remote.ArchiveBootstrapResponse$Companion;

@kotlinx.serialization.Serializable
public final class ArchiveBootstrapResponse {
    public static final ArchiveBootstrapResponse$Companion Companion = new ArchiveBootstrapResponse$Companion();

    public final ArchiveStateResponse state;

    public final ArchiveSessionResponse readSession;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveBootstrapResponse)) {
            return false;
        }
        ArchiveBootstrapResponse other = (ArchiveBootstrapResponse) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.state, other.state) && kotlin.jvm.internal.Intrinsics.areEqual(this.readSession, other.readSession);
    }

    @Override
    public final int hashCode() {
        // Evaluates to state hash * 31 + readSession hash, the same two fields that equals
        // compares.
        return (this.state.hashCode() * 31) + this.readSession.hashCode();
    }

    @Override
    public final String toString() {
        return "ArchiveBootstrapResponse(state=" + this.state + ", readSession=" + this.readSession + ")";
    }

    // Deserialization constructor: seenMask flags the fields that were present.
    public ArchiveBootstrapResponse(int seenMask, ArchiveStateResponse archiveStateResponse, ArchiveSessionResponse archiveSessionResponse) {
        // Mask 3 is bits 1 and 2, one bit per field, and both fields are required. For example,
        // seenMask 1 means readSession was absent, so the check fails here.
        if (3 != (seenMask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ArchiveBootstrapResponseSerializer.INSTANCE.getDescriptor());
            // The library call always throws, so this line only ends the branch and the final
            // fields need no value on it.
            throw null;
        }
        this.state = archiveStateResponse;
        this.readSession = archiveSessionResponse;
    }
}
