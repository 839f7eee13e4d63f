/*
 * Request body carrying a single lease id. The one-argument constructor rejects null, and the mask
 * constructor used during decoding requires the field to be present. Equality, hashing and text
 * form all rest on leaseId alone.
 */
package app.remote;

import com.peltatix.app.data.remote.RelayConfirmRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RelayConfirmRequest {
    public static final RelayConfirmRequest$Companion Companion = new RelayConfirmRequest$Companion();

    public final String leaseId;

    public RelayConfirmRequest(String leaseId) {
        Intrinsics.checkNotNullParameter(leaseId, "leaseId");
        this.leaseId = leaseId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RelayConfirmRequest) && Intrinsics.areEqual(this.leaseId, ((RelayConfirmRequest) obj).leaseId));
    }

    @Override
    public final int hashCode() {
        return this.leaseId.hashCode();
    }

    @Override
    public final String toString() {
        return "RelayConfirmRequest(leaseId=" + this.leaseId + ")";
    }

    // Deserialization constructor: seenMask flags the fields that were present.
    public RelayConfirmRequest(int seenMask, String leaseId) {
        // Bit 1 is leaseId, so seenMask 0 throws the missing-field exception.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, RelayConfirmRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.leaseId = leaseId;
    }
}
