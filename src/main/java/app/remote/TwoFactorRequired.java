package app.remote;

/**
 * AuthOutcome carrying a TwoFactorLoginRequiredResponse. equals and hashCode both rest on that
 * response alone.
 */
public final class TwoFactorRequired implements AuthOutcome {
    public final TwoFactorLoginRequiredResponse response;

    public TwoFactorRequired(TwoFactorLoginRequiredResponse response) {
        k6.j_2.f(response, "response");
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
        return k6.j_2.a(this.response, ((TwoFactorRequired) obj).response);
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
