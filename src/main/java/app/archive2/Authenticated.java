/*
 * Authentication result that holds the signed-in session and is compared and hashed by that
 * session alone.
 */
package app.archive2;

import kotlin.jvm.internal.Intrinsics;

public final class Authenticated implements AuthState {
    public final Session session;

    /**
     * A null session throws immediately, so session is never null afterwards and hashCode can call
     * it directly.
     */
    public Authenticated(Session session) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Authenticated)) {
            return false;
        }
        // Equality comes from Session's own equals.
        if (!Intrinsics.areEqual(this.session, ((Authenticated) obj).session)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "Authenticated(session=" + this.session + ")";
    }
}
