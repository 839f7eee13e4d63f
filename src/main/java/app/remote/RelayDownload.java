/*
 * Holds a downloaded ciphertext with the lease id it was fetched under. Only leaseId is
 * null-checked at construction. toString prints the bytes through Arrays.toString, so it shows
 * their content rather than the array identity.
 */
package app.remote;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class RelayDownload {

    public final byte[] ciphertext;

    public final String leaseId;

    public RelayDownload(String leaseId, byte[] ciphertext) {
        Intrinsics.checkNotNullParameter(leaseId, "leaseId");
        this.ciphertext = ciphertext;
        this.leaseId = leaseId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelayDownload)) {
            return false;
        }
        RelayDownload other = (RelayDownload) obj;
        return Intrinsics.areEqual(this.ciphertext, other.ciphertext) && Intrinsics.areEqual(this.leaseId, other.leaseId);
    }

    @Override
    public final int hashCode() {
        // The array is hashed by content via Arrays.hashCode, multiplied by 31 and added to the
        // lease id's hash.
        return this.leaseId.hashCode() + (Arrays.hashCode(this.ciphertext) * 31);
    }

    @Override
    public final String toString() {
        return "RelayDownload(ciphertext=" + Arrays.toString(this.ciphertext) + ", leaseId=" + this.leaseId + ")";
    }
}
