/*
 * AuthOutcome variant wrapping a TwoFactorLoginRequiredResponse. equals, hashCode and toString all
 * delegate to that wrapped response, so two instances are equal exactly when their responses are
 * equal.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorRequired implements AuthOutcome {
    public final TwoFactorLoginRequiredResponse response;

    /**
     * A null response throws here through Intrinsics.checkNotNullParameter, so hashCode can call
     * response.hashCode without a null check.
     */
    public TwoFactorRequired(TwoFactorLoginRequiredResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFactorRequired)) {
            return false;
        }
        return Intrinsics.areEqual(this.response, ((TwoFactorRequired) obj).response);
    }

    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "TwoFactorRequired(response=" + this.response + ")";
    }
}
