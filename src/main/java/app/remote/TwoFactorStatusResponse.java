/*
 * Two-factor status as decoded from a response: whether it is enabled, an optional confirmation
 * value and a count of remaining recovery codes. It is built only through the mask constructor,
 * which requires enabled and gives the other two fields defaults. equals and hashCode cover all
 * three fields in order.
 */
package app.remote;

import com.peltatix.app.data.remote.TwoFactorStatusResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TwoFactorStatusResponse {
    public static final TwoFactorStatusResponse$Companion Companion = new TwoFactorStatusResponse$Companion();

    public final boolean enabled;

    /**
     * Boxed so that an absent value stays null, distinct from zero.
     */
    public final Long confirmedAt;
    public final long recoveryCodesRemaining;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFactorStatusResponse)) {
            return false;
        }
        TwoFactorStatusResponse other = (TwoFactorStatusResponse) obj;
        return this.enabled == other.enabled && Intrinsics.areEqual(this.confirmedAt, other.confirmedAt) && this.recoveryCodesRemaining == other.recoveryCodesRemaining;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.enabled) * 31;
        Long confirmed = this.confirmedAt;
        // Equals ((enabled hash * 31 + confirmedAt hash or 0) * 31) + recoveryCodesRemaining hash.
        return ((hash + (confirmed == null ? 0 : confirmed.hashCode())) * 31) + Long.hashCode(this.recoveryCodesRemaining);
    }

    @Override
    public final String toString() {
        return "TwoFactorStatusResponse(enabled=" + this.enabled + ", confirmedAt=" + this.confirmedAt + ", recoveryCodesRemaining=" + this.recoveryCodesRemaining + ")";
    }

    // Deserialization constructor: seenMask flags the fields that were present.
    public TwoFactorStatusResponse(int seenMask, boolean enabled, Long confirmedAt, long recoveryCodesRemaining) {
        // Only bit 1, enabled, is required.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, TwoFactorStatusResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
        // Absent fields take null and 0. seenMask 1 gives confirmedAt null and
        // recoveryCodesRemaining 0, while seenMask 5 keeps the decoded count but still sets
        // confirmedAt to null.
        if ((seenMask & 2) == 0) {
            this.confirmedAt = null;
        } else {
            this.confirmedAt = confirmedAt;
        }
        if ((seenMask & 4) == 0) {
            this.recoveryCodesRemaining = 0L;
        } else {
            this.recoveryCodesRemaining = recoveryCodesRemaining;
        }
    }
}
