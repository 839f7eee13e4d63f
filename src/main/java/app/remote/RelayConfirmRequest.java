package app.remote;

import com.peltatix.app.data.remote.RelayConfirmRequest$Companion;

/**
 * Request body carrying a single lease id. leaseId is the only field and must be present when
 * decoding.
 */
@E6.h_2
public final class RelayConfirmRequest {
    public static final RelayConfirmRequest$Companion Companion = new RelayConfirmRequest$Companion();

    public final String leaseId;

    public RelayConfirmRequest(String leaseId) {
        k6.j_2.f(leaseId, "leaseId");
        this.leaseId = leaseId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RelayConfirmRequest) && k6.j_2.a(this.leaseId, ((RelayConfirmRequest) obj).leaseId));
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
        // Bit 1 of seenMask marks leaseId. Without it, construction stops here and leaseId is
        // never assigned.
        if (1 != (seenMask & 1)) {
            I6.c0_2.j(seenMask, 1, RelayConfirmRequestSerializer.INSTANCE.c());
            throw null;
        }
        this.leaseId = leaseId;
    }
}
