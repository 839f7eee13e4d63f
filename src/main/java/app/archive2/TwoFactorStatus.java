/*
 * Immutable value whose equals, hashCode and toString each use all three fields, so two statuses
 * are equal exactly when enabled, confirmedAt and the remaining count all match.
 */
package app.archive2;

import java.util.Objects;

/**
 * Two-factor authentication status: whether it is enabled, when it was confirmed
 * ({@code null} if never) and how many recovery codes remain.
 */
public final class TwoFactorStatus {
    public final boolean enabled;
    public final Long confirmedAt;

    public final long recoveryCodesRemaining;

    public TwoFactorStatus(final boolean enabled, final Long confirmedAt, final long recoveryCodesRemaining) {
        this.enabled = enabled;
        this.confirmedAt = confirmedAt;
        this.recoveryCodesRemaining = recoveryCodesRemaining;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so any match here is exactly a TwoFactorStatus.
        if (!(o instanceof TwoFactorStatus other)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        // Objects.equals makes two null timestamps equal and null against a value unequal.
        if (!java.util.Objects.equals(this.confirmedAt, other.confirmedAt)) {
            return false;
        }
        return this.recoveryCodesRemaining == other.recoveryCodesRemaining;
    }

    @Override
    public int hashCode() {
        // For enabled true, confirmedAt null and 3 codes: 1231, then 31*1231+0 = 38161, then
        // 31*38161+3 = 1182994.
        int result = Boolean.hashCode(enabled);
        result = 31 * result + Objects.hashCode(confirmedAt);
        result = 31 * result + Long.hashCode(recoveryCodesRemaining);
        return result;
    }

    @Override
    public String toString() {
        // A never-confirmed status prints confirmedAt=null.
        return "TwoFactorStatus(enabled=" + enabled
                + ", confirmedAt=" + confirmedAt
                + ", recoveryCodesRemaining=" + recoveryCodesRemaining
                + ")";
    }
}
