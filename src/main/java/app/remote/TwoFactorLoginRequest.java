/*
 * Carries a challenge token and a code as a two-field request with value equality. The public
 * constructor rejects null arguments. The bitmask constructor, used when
 * TwoFactorLoginRequestSerializer decodes, requires that both fields were seen.
 */
package app.remote;

import com.peltatix.app.data.remote.TwoFactorLoginRequest$Companion;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final /* data */ class TwoFactorLoginRequest {

    public static final TwoFactorLoginRequest$Companion Companion = new TwoFactorLoginRequest$Companion();

    public final String challengeToken;

    public final String code;

    /**
     * Both fields are required, so bits 1 and 2 must be set. seen 3 passes, while seen 1 (code
     * missing) gives 1 & 3 = 1 and throws a missing-field exception.
     */
    public TwoFactorLoginRequest(int seen, String challengeToken, String code) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TwoFactorLoginRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.challengeToken = challengeToken;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFactorLoginRequest)) {
            return false;
        }
        TwoFactorLoginRequest twoFactorLoginRequest = (TwoFactorLoginRequest) obj;
        return Intrinsics.areEqual(this.challengeToken, twoFactorLoginRequest.challengeToken) && Intrinsics.areEqual(this.code, twoFactorLoginRequest.code);
    }

    @Override
    public final int hashCode() {
        // Combines the hash of code with the hash of challengeToken times 31, with no null check,
        // so both fields must be set.
        return this.code.hashCode() + (this.challengeToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.appendTwoStrings(new StringBuilder("TwoFactorLoginRequest(challengeToken=").append(this.challengeToken).append(", code="), this.code, ")");
    }

    public TwoFactorLoginRequest(String challengeToken, String code) {
        // Null arguments fail here with the parameter's name instead of later in hashCode or
        // serialization.
        Intrinsics.checkNotNullParameter(challengeToken, "challengeToken");
        Intrinsics.checkNotNullParameter(code, "code");
        this.challengeToken = challengeToken;
        this.code = code;
    }
}
