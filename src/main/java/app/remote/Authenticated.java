/*
 * Success case of AuthOutcome that wraps a non-null AuthResponse. Equality, hash and text form all
 * delegate to that response, so two Authenticated values are equal exactly when their responses
 * are equal.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class Authenticated implements AuthOutcome {
    public final AuthResponse response;

    public Authenticated(AuthResponse authResponse) {
        Intrinsics.checkNotNullParameter(authResponse, "response");
        this.response = authResponse;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Authenticated) && Intrinsics.areEqual(this.response, ((Authenticated) other).response);
    }

    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "Authenticated(response=" + this.response + ")";
    }
}
