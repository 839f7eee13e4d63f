/*
 * Carries a username for a forgot-password request. One constructor is for code that builds a
 * request and refuses a null username. The other takes a seen-bits mask from
 * ForgotPasswordRequestSerializer and fails with a missing-field exception unless bit 0 (username)
 * is set.
 */
package app.remote;

import app.util.HashUtil;
import com.peltatix.app.data.remote.ForgotPasswordRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ForgotPasswordRequest {

    public static final ForgotPasswordRequest$Companion Companion = new ForgotPasswordRequest$Companion();
    public final String username;

    public ForgotPasswordRequest(int i, String str) {
        if (1 == (i & 1)) {
            this.username = str;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 1, ForgotPasswordRequestSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    public ForgotPasswordRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "username");
        this.username = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ForgotPasswordRequest) && Intrinsics.areEqual(this.username, ((ForgotPasswordRequest) other).username);
    }

    @Override
    public final int hashCode() {
        return this.username.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text by passing the prefix builder, the username and the closing parenthesis
        // to HashUtil.appendTwoStrings.
        return HashUtil.appendTwoStrings(new StringBuilder("ForgotPasswordRequest(username="), this.username, ")");
    }
}
