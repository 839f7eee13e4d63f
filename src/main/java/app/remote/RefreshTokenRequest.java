/*
 * Wraps a refresh token as a serializable object with one element. One constructor serves
 * RefreshTokenRequestSerializer and checks its presence mask; the other is for direct use and
 * rejects a null token.
 */
package app.remote;

import com.peltatix.app.data.remote.RefreshTokenRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.HashUtil;

@Serializable
public final class RefreshTokenRequest {
    public static final RefreshTokenRequest$Companion Companion = new RefreshTokenRequest$Companion();
    public final String refreshToken;

    public RefreshTokenRequest(int i, String str) {
        // i has one bit per field present in the input; all required bits must be set
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, RefreshTokenRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.refreshToken = str;
    }

    public RefreshTokenRequest(String refreshToken) {
        // Null is rejected here. The mask constructor relies on decodeStringElement returning a
        // string instead.
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RefreshTokenRequest) && Intrinsics.areEqual(this.refreshToken, ((RefreshTokenRequest) obj).refreshToken));
    }

    @Override
    public final int hashCode() {
        return this.refreshToken.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.appendTwoStrings(new StringBuilder("RefreshTokenRequest(refreshToken="), this.refreshToken, ")");
    }
}
