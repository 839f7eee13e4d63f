package app.remote;

import com.peltatix.app.data.remote.ForgotPasswordResponse$Companion;

@E6.h_2
public final class ForgotPasswordResponse {
    public static final ForgotPasswordResponse$Companion Companion = new ForgotPasswordResponse$Companion();
    public final String message;

    /**
     * This is the only constructor, so every instance has passed the bit-1 check. A seenFields of
     * 0 means message was absent.
     */
    public ForgotPasswordResponse(int seenFields, String message) {
        if (1 == (seenFields & 1)) {
            this.message = message;
        } else {
            I6.c0_2.j(seenFields, 1, ForgotPasswordResponseSerializer.INSTANCE.c());
            // If I6.c0_2.j returns, throw null still aborts with a NullPointerException.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordResponse)) {
            return false;
        }
        return k6.j_2.a(this.message, ((ForgotPasswordResponse) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return app.ui.NavHelpers.h(new StringBuilder("ForgotPasswordResponse(message="), this.message, ")");
    }
}
