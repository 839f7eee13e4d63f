/*
 * Request body that carries one required string, prepareId, through kotlinx.serialization. The
 * public constructor rejects a null id. The second constructor is the decoding path used by
 * ArchiveMembershipCommitRequestSerializer, and it checks a presence mask before storing the
 * value. Equality and hashing depend only on prepareId.
 */
package app.remote;

import com.peltatix.app.data.remote.ArchiveMembershipCommitRequest$Companion;

@kotlinx.serialization.Serializable
public final class ArchiveMembershipCommitRequest {
    public static final ArchiveMembershipCommitRequest$Companion Companion = new ArchiveMembershipCommitRequest$Companion();
    public final String prepareId;

    public ArchiveMembershipCommitRequest(String prepareId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prepareId, "prepareId");
        this.prepareId = prepareId;
    }

    public String toString() {
        return "ArchiveMembershipCommitRequest(prepareId=" + this.prepareId + ")";
    }

    public int hashCode() {
        return this.prepareId.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchiveMembershipCommitRequest)) {
            return false;
        }
        ArchiveMembershipCommitRequest self = (ArchiveMembershipCommitRequest) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.prepareId, self.prepareId);
    }

    /**
     * Bit value 1 of bitMask0 means prepareId was read. With mask 1 the object is built; with mask
     * 0 it throws, so a payload without prepareId never yields an instance.
     */
    public ArchiveMembershipCommitRequest(int bitMask0, String prepareId) {
        if ((bitMask0 & 1) == 0) {
            // reports the missing fields and does not return normally
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask0, 1, ArchiveMembershipCommitRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.prepareId = prepareId;
    }
}
