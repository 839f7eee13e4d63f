/*
 * Request body with three required longs (userId, keyEpoch, archiveGen) and an optional wrappedKey
 * that may be null. The four-argument constructor builds it in code. The five-argument one is the
 * decoding path used by ArchiveMembershipPrepareRequestSerializer, which passes a presence mask.
 * equals and hashCode cover all four fields, and a null key counts as hash 0.
 */
package app.remote;

import com.peltatix.app.data.remote.ArchiveMembershipPrepareRequest$Companion;

@kotlinx.serialization.Serializable
public final class ArchiveMembershipPrepareRequest {
    public static final ArchiveMembershipPrepareRequest$Companion Companion = new ArchiveMembershipPrepareRequest$Companion();
    public final long archiveGen;
    public final long keyEpoch;
    public final String wrappedKey;
    public final long userId;

    /**
     * Arguments come in the order userId, keyEpoch, archiveGen, wrappedKey, which matches the
     * serial element order rather than the field declaration order.
     */
    public ArchiveMembershipPrepareRequest(long userId, long keyEpoch, long archiveGen, String wrappedKey) {
        this.userId = userId;
        this.keyEpoch = keyEpoch;
        this.archiveGen = archiveGen;
        this.wrappedKey = wrappedKey;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchiveMembershipPrepareRequest)) {
            return false;
        }
        ArchiveMembershipPrepareRequest self = (ArchiveMembershipPrepareRequest) other;
        return this.userId == self.userId && this.keyEpoch == self.keyEpoch && this.archiveGen == self.archiveGen && kotlin.jvm.internal.Intrinsics.areEqual(this.wrappedKey, self.wrappedKey);
    }

    public int hashCode() {
        int result = Long.hashCode(this.userId) * 31;
        result = (Long.hashCode(this.keyEpoch) + result) * 31;
        result = (Long.hashCode(this.archiveGen) + result) * 31;
        String str = this.wrappedKey;
        return result + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "ArchiveMembershipPrepareRequest(userId=" + this.userId + ", keyEpoch=" + this.keyEpoch + ", archiveGen=" + this.archiveGen + ", wrappedKey=" + this.wrappedKey + ')';
    }

    /**
     * Mask bits 1, 2 and 4 mark userId, keyEpoch and archiveGen, and all three must be present.
     * For example, mask 7 or 15 passes, while mask 5 throws because keyEpoch is missing. Bit 8
     * only decides whether wrappedKey comes from the payload or stays null.
     */
    public ArchiveMembershipPrepareRequest(long userId, long keyEpoch, String wrappedKey, int bitMask0, long archiveGen) {
        if ((bitMask0 & 7) != 7) {
            // reports the missing fields and does not return normally
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask0, 7, ArchiveMembershipPrepareRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.keyEpoch = keyEpoch;
        this.archiveGen = archiveGen;
        if ((bitMask0 & 8) == 0) {
            this.wrappedKey = null;
        } else {
            this.wrappedKey = wrappedKey;
        }
    }
}
