/*
 * Decoded reply to a relay confirmation, holding a blob id and two flags, confirmed and deleted.
 * Only the mask constructor creates it, and that constructor requires all three fields. equals
 * compares all three, and hashCode combines them in field order.
 */
package app.remote;

import com.peltatix.app.data.remote.RelayConfirmResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RelayConfirmResponse {
    public static final RelayConfirmResponse$Companion Companion = new RelayConfirmResponse$Companion();

    public final String blobId;
    public final boolean confirmed;
    public final boolean deleted;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelayConfirmResponse)) {
            return false;
        }
        RelayConfirmResponse other = (RelayConfirmResponse) obj;
        return Intrinsics.areEqual(this.blobId, other.blobId) && this.confirmed == other.confirmed && this.deleted == other.deleted;
    }

    @Override
    public final int hashCode() {
        // Evaluates to ((blobId hash * 31 + confirmed hash) * 31) + deleted hash.
        return Boolean.hashCode(this.deleted) + ((this.blobId.hashCode() * 31 + Boolean.hashCode(this.confirmed)) * 31);
    }

    @Override
    public final String toString() {
        return "RelayConfirmResponse(blobId=" + this.blobId + ", confirmed=" + this.confirmed + ", deleted=" + this.deleted + ")";
    }

    // Deserialization constructor: seenMask flags the fields that were present.
    public RelayConfirmResponse(int seenMask, String blobId, boolean confirmed, boolean deleted) {
        // Mask 7 is bits 1, 2 and 4, and none of the three fields is optional. seenMask 5, where
        // confirmed is missing, throws.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, RelayConfirmResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.blobId = blobId;
        this.confirmed = confirmed;
        this.deleted = deleted;
    }
}
