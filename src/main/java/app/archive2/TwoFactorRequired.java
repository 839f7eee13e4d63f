/*
 * Authentication result meaning a second factor is needed. It carries the challenge token and how
 * many seconds it stays valid, with equality and hashing over both fields.
 */
package app.archive2;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorRequired implements AuthState {
    public final String challengeToken;
    public final long expiresInSeconds;

    /**
     * The expiry comes first and the token second, the reverse of the field order. A null token
     * throws.
     */
    public TwoFactorRequired(long j2, String str) {
        Intrinsics.checkNotNullParameter(str, "challengeToken");
        this.challengeToken = str;
        this.expiresInSeconds = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFactorRequired)) {
            return false;
        }
        TwoFactorRequired twoFactorRequired = (TwoFactorRequired) obj;
        if (!Intrinsics.areEqual(this.challengeToken, twoFactorRequired.challengeToken)) {
            return false;
        }
        if (this.expiresInSeconds != twoFactorRequired.expiresInSeconds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The token hash times 31, plus the expiry hash. For example, a token hash of 1 and an
        // expiry of 5 give 31 + 5 = 36.
        return Long.hashCode(this.expiresInSeconds) + (this.challengeToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TwoFactorRequired(challengeToken=" + this.challengeToken + ", expiresInSeconds=" + this.expiresInSeconds + ")";
    }
}
