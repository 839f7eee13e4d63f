/*
 * Decoded response holding a prepareId, a targetType and five longs: targetId, userId, keyEpoch,
 * archiveGen and expiresAt. Its only constructor takes the presence mask from
 * ArchiveMembershipPrepareResponseSerializer, so instances come from decoding, and every field
 * must have been supplied. equals compares all seven fields. hashCode folds them in declaration
 * order, multiplying by 31 at each step.
 */
package app.remote;

import com.peltatix.app.data.remote.ArchiveMembershipPrepareResponse$Companion;

@kotlinx.serialization.Serializable
public final class ArchiveMembershipPrepareResponse {
    public static final ArchiveMembershipPrepareResponse$Companion Companion = new ArchiveMembershipPrepareResponse$Companion();
    public final String prepareId;
    public final String targetType;
    public final long targetId;
    public final long userId;
    public final long keyEpoch;
    public final long archiveGen;
    public final long expiresAt;

    public ArchiveMembershipPrepareResponse(int bitMask0, String prepareId, String targetType, long targetId, long userId, long keyEpoch, long archiveGen, long expiresAt) {
        // 127 is binary 1111111, one bit for each field at indices 0 to 6. Any missing field
        // throws instead of constructing; for example, mask 126 has no prepareId.
        if ((bitMask0 & 127) != 127) {
            // reports the missing fields and does not return normally
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask0, 127, ArchiveMembershipPrepareResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.prepareId = prepareId;
        this.targetType = targetType;
        this.targetId = targetId;
        this.userId = userId;
        this.keyEpoch = keyEpoch;
        this.archiveGen = archiveGen;
        this.expiresAt = expiresAt;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchiveMembershipPrepareResponse)) {
            return false;
        }
        ArchiveMembershipPrepareResponse self = (ArchiveMembershipPrepareResponse) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.prepareId, self.prepareId) && kotlin.jvm.internal.Intrinsics.areEqual(this.targetType, self.targetType) && this.targetId == self.targetId && this.userId == self.userId && this.keyEpoch == self.keyEpoch && this.archiveGen == self.archiveGen && this.expiresAt == self.expiresAt;
    }

    public int hashCode() {
        // The strings are used without a null check. When built through the decoding constructor
        // both were read, since mask 127 requires bit values 1 and 2.
        int result = this.prepareId.hashCode() * 31;
        result = (this.targetType.hashCode() + result) * 31;
        result = (Long.hashCode(this.targetId) + result) * 31;
        result = (Long.hashCode(this.userId) + result) * 31;
        result = (Long.hashCode(this.keyEpoch) + result) * 31;
        result = (Long.hashCode(this.archiveGen) + result) * 31;
        return Long.hashCode(this.expiresAt) + result;
    }

    public String toString() {
        String str = this.prepareId;
        String str2 = this.targetType;
        long j = this.targetId;
        long j2 = this.userId;
        long j3 = this.keyEpoch;
        long j4 = this.archiveGen;
        return "ArchiveMembershipPrepareResponse(prepareId=" + str + ", targetType=" + str2 + ", targetId=" + j + ", userId=" + j2 + ", keyEpoch=" + j3 + ", archiveGen=" + j4 + ", expiresAt=" + this.expiresAt + ")";
    }
}
